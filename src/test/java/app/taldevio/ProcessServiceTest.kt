/*
 * Starts the service through ServiceHost and checks the foreground notification it posts. Once the
 * work is done, the foreground is dropped, the notification is removed and the service stops
 * itself.
 */
package app.taldevio

import android.app.Notification
import com.feravolt.preload.pro.ProcessService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShownNotifications::class])
class ProcessServiceTest {
    @Test
    fun showsItsNotificationThenRemovesItAndStops() {
        // ServiceHost returns only after the launched work finishes, so the checks below see its
        // final state.
        val service = ServiceHost.start("com.android.vending")
        // single() fails unless exactly one notification was posted during this start.
        val notification = ShownNotifications.shown.single()
        assertEquals(ProcessService.CHANNEL_ID, notification.channelId)
        @Suppress("DEPRECATION")
        assertEquals(Notification.PRIORITY_LOW, notification.priority)
        assertEquals(Notification.CATEGORY_SERVICE, notification.category)
        // Robolectric's ShadowService records stopForeground, notification removal and stopSelf
        // calls.
        val shadow = shadowOf(service)
        assertTrue(shadow.isForegroundStopped && shadow.notificationShouldRemoved && shadow.isStoppedBySelf)
    }

    @Test
    fun removesItsNotificationOnALaterStartToo() {
        // A second start id checks that removal does not depend on the first start.
        val service = ServiceHost.start("com.android.vending", startId = 2)
        assertTrue(shadowOf(service).notificationShouldRemoved)
    }
}
