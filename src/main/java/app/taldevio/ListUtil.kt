/*
 * Forwards to Kotlin's take.
 */
package app.taldevio

object ListUtil {
    /**
     * Returns at most count leading elements; a negative count throws IllegalArgumentException.
     */
    fun <T> take(list: List<T>, count: Int): List<T> = list.take(count)
}
