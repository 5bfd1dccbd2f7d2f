/*
 * Forwards category, colour, lock-screen visibility, a public replacement notification, a sound
 * and people to a Notification.Builder. Every method returns the builder it received, so the calls
 * chain in any order before build. Null values are handed on unchanged.
 */
package app.taldevio

import android.app.Notification
import android.media.AudioAttributes
import android.net.Uri

object Api21Helper {
    fun setCategory(builder: Notification.Builder, category: String?): Notification.Builder =
        builder.setCategory(category)

    fun setColor(builder: Notification.Builder, color: Int): Notification.Builder = builder.setColor(color)

    fun setVisibility(builder: Notification.Builder, visibility: Int): Notification.Builder =
        builder.setVisibility(visibility)

    fun setPublicVersion(builder: Notification.Builder, notification: Notification?): Notification.Builder =
        builder.setPublicVersion(notification)

    /**
     * setSound with AudioAttributes is deprecated, hence the suppression; a null sound or null
     * attributes are passed straight through.
     */
    @Suppress("DEPRECATION")
    fun setSound(builder: Notification.Builder, sound: Uri?, attributes: AudioAttributes?): Notification.Builder =
        builder.setSound(sound, attributes)

    /**
     * Each call adds one person as a URI string; calling it twice adds two entries.
     */
    @Suppress("DEPRECATION")
    fun addPerson(builder: Notification.Builder, uri: String): Notification.Builder = builder.addPerson(uri)
}
