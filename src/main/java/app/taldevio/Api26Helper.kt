/*
 * Makes a channel-bound Notification.Builder and forwards badge, settings text, shortcut, timeout
 * and group-alert settings to it. createBuilder is the only method here that creates a builder;
 * the others set one value and return the same builder.
 */
package app.taldevio

import android.app.Notification
import android.content.Context

object Api26Helper {
    fun createBuilder(context: Context, channelId: String?): Notification.Builder = Notification.Builder(context, channelId)

    fun setBadgeIconType(builder: Notification.Builder, type: Int): Notification.Builder = builder.setBadgeIconType(type)

    fun setSettingsText(builder: Notification.Builder, text: CharSequence?): Notification.Builder =
        builder.setSettingsText(text)

    fun setShortcutId(builder: Notification.Builder, id: String?): Notification.Builder = builder.setShortcutId(id)

    /**
     * The timeout is given in milliseconds and passed on unchanged.
     */
    fun setTimeoutAfter(builder: Notification.Builder, durationMs: Long): Notification.Builder =
        builder.setTimeoutAfter(durationMs)

    fun setGroupAlertBehavior(builder: Notification.Builder, behavior: Int): Notification.Builder =
        builder.setGroupAlertBehavior(behavior)
}
