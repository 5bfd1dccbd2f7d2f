/*
 * Hands an Icon, or null, to setLargeIcon and returns the builder.
 */
package app.taldevio

import android.app.Notification
import android.graphics.drawable.Icon

object Api23Helper {
    fun setLargeIcon(builder: Notification.Builder, icon: Icon?): Notification.Builder = builder.setLargeIcon(icon)
}
