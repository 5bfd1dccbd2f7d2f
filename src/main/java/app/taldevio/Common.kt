/*
 * Stateless list and equality helpers.
 */
package app.taldevio

import android.app.Person

object Common {
    /**
     * If one list is null the other is returned as is. Only when both exist are they joined with
     * duplicates dropped, keeping first-seen order: [a, b] and [b, c] give [a, b, c].
     */
    fun combineLists(first: List<String>?, second: List<String>?): List<String>? =
        if (first == null) second else if (second == null) first else (first + second).distinct()

    fun toPeopleUris(persons: List<Person>): List<String> = persons.mapNotNull { it.uri }

    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
