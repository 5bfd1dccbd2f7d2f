/*
 * Thin forwarders: each passes one value to a Notification.Builder call and returns that same
 * builder so calls can chain, while build turns the builder into a Notification.
 */
package app.taldevio

import android.app.Notification

object Api16Helper {
    /**
     * The suppression only silences the deprecation warning; setPriority is still called with the
     * value as given.
     */
    @Suppress("DEPRECATION")
    fun setPriority(builder: Notification.Builder, priority: Int): Notification.Builder = builder.setPriority(priority)

    fun setUsesChronometer(builder: Notification.Builder, uses: Boolean): Notification.Builder =
        builder.setUsesChronometer(uses)

    fun setSubText(builder: Notification.Builder, text: CharSequence?): Notification.Builder = builder.setSubText(text)

    fun build(builder: Notification.Builder): Notification = builder.build()
}
