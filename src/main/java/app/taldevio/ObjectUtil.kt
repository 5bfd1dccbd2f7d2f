package app.taldevio

object ObjectUtil {
    // Takes a value that is read and not used
    fun consume(value: Any?) {}
}
