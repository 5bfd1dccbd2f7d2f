/*
 * Forwards an extras Bundle, or null, to the builder.
 */
package app.taldevio

import android.app.Notification
import android.os.Bundle

object ExtrasHelper {
    fun setExtras(builder: Notification.Builder, extras: Bundle?): Notification.Builder = builder.setExtras(extras)
}
