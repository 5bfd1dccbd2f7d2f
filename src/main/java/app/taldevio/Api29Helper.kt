/*
 * Forwards the contextual-actions flag and bubble metadata to a Notification.Builder, returning
 * the same builder.
 */
package app.taldevio

import android.app.Notification

object Api29Helper {
    fun setAllowSystemGeneratedContextualActions(builder: Notification.Builder, allow: Boolean): Notification.Builder =
        builder.setAllowSystemGeneratedContextualActions(allow)

    fun setBubbleMetadata(builder: Notification.Builder, data: Notification.BubbleMetadata?): Notification.Builder =
        builder.setBubbleMetadata(data)
}
