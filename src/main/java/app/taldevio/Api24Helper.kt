/*
 * Passes the remote-input history array, or null, to the builder.
 */
package app.taldevio

import android.app.Notification

object Api24Helper {
    fun setRemoteInputHistory(builder: Notification.Builder, history: Array<CharSequence>?): Notification.Builder =
        builder.setRemoteInputHistory(history)
}
