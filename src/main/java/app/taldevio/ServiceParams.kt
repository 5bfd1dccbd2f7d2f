/*
 * Holds the inputs for the foreground notification. Everything except extras is fixed at
 * construction, and extras is created only when first asked for.
 */
package app.taldevio

import android.app.Notification
import android.app.Person
import android.content.Context
import android.os.Bundle

// What the foreground notification is built from
class ServiceParams(
    val context: Context,
    val channelId: String?,
    val notification: Notification,
    val priority: Int,
    val category: String?
) {
    var extras: Bundle? = null
    val showWhen = true
    val allowSystemActions = true
    val actions: List<Any> = emptyList()
    val persons: List<Person> = emptyList()
    val people: List<String> = emptyList()
    val invisibleActions: List<Any> = emptyList()

    /**
     * Creates the Bundle once and stores it, so later calls return the same Bundle and anything
     * put into it stays.
     */
    fun obtainExtras(): Bundle = extras ?: Bundle().also { extras = it }
}
