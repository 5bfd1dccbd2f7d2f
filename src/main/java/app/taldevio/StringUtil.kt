/*
 * Forwards trimming and substring search to Kotlin's CharSequence functions.
 */
package app.taldevio

object StringUtil {
    fun trim(text: CharSequence): CharSequence = text.trim()

    /**
     * With ignoreCase true, "ABC" contains "b"; with false, it does not.
     */
    fun contains(text: CharSequence, part: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(part, ignoreCase)
}
