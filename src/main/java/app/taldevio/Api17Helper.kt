/*
 * Passes the show-when flag to the builder and returns that builder.
 */
package app.taldevio

import android.app.Notification

object Api17Helper {
    fun setShowWhen(builder: Notification.Builder, show: Boolean): Notification.Builder = builder.setShowWhen(show)
}
