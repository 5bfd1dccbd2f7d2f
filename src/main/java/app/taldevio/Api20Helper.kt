/*
 * Forwards group, sort-key, group-summary and local-only settings to a Notification.Builder,
 * returning the same builder each time; a null group or sort key is passed on as given.
 */
package app.taldevio

import android.app.Notification

object Api20Helper {
    fun setLocalOnly(builder: Notification.Builder, localOnly: Boolean): Notification.Builder =
        builder.setLocalOnly(localOnly)

    fun setGroup(builder: Notification.Builder, group: String?): Notification.Builder = builder.setGroup(group)

    fun setSortKey(builder: Notification.Builder, sortKey: String?): Notification.Builder = builder.setSortKey(sortKey)

    fun setGroupSummary(builder: Notification.Builder, summary: Boolean): Notification.Builder =
        builder.setGroupSummary(summary)
}
