/*
 * Runs a single start as a Play install, then prints the last notification's channel, priority and
 * category and the stored verdict.
 */
package app.taldevio

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Starts ProcessService in Robolectric, its host here, as an app installed from Play:
// mvn test -Dtest=StartExample
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShownNotifications::class])
class StartExample {
    @Test
    fun start() {
        ServiceHost.start("com.android.vending")
        // start clears shown first, so last() is the newest notification of this run.
        val notification = ShownNotifications.shown.last()
        @Suppress("DEPRECATION")
        println("notification: channel ${notification.channelId}, priority ${notification.priority}, category ${notification.category}")
        // Reads the data-dir file text written during the run.
        println("verdict (\"true\": not genuine): ${ServiceHost.verdict()}")
    }
}
