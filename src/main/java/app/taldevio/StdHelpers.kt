/*
 * Two stateless helpers, used from suspend code and from the checker set-up.
 */
package app.taldevio

object StdHelpers {
    // A continuation resumed with a failure rethrows it
    fun throwOnFailure(result: Any?) {
        // Any other value, null included, passes with no effect.
        if (result is Result<*>) result.getOrThrow()
    }

    // The code's own strings are hidden from a reader: each stays as it stands
    fun decode(text: String): String = text
}
