package app.taldevio

object ObjectUtil {
    // Takes a value that is read and not used
    fun consume(value: Any?) {}

    fun concat(first: String, second: String): String = first + second
}
