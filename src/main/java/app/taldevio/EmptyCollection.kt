/*
 * One shared, immutable empty list.
 */
package app.taldevio

object EmptyCollection {
    val INSTANCE: List<Nothing> = emptyList()
}
