/*
 * Prepares Robolectric's package manager and data directory for one start, starts ProcessService,
 * and blocks until its launched coroutines end. Tests read the posted notifications from
 * ShownNotifications and the outcome from verdict().
 */
package app.taldevio

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.feravolt.preload.pro.ProcessService
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager
import java.io.File

// The host's part: the required package, the install source and a data dir path; then a start command,
// and the wait until the service's work is done
object ServiceHost {
    fun start(installer: String, requiredPackage: Boolean = true, startId: Int = 1): ProcessService {
        // shown is a static list shared across tests, so it is reset on each start.
        ShownNotifications.shown.clear()
        val app = RuntimeEnvironment.getApplication()
        val packageManager = shadowOf(app.packageManager)
        if (requiredPackage) {
            // the required package's name is one of the hidden strings, so it stands as ""
            packageManager.installPackage(PackageInfo().apply {
                packageName = ""
                applicationInfo = ApplicationInfo().apply { packageName = "" }
            })
        }
        // The newer install-source query and the older installer-name call both report the same
        // installer, whichever one the code reads.
        packageManager.setInstallSourceInfo(app.packageName, installer, installer)
        @Suppress("DEPRECATION")
        app.packageManager.setInstallerPackageName(app.packageName, installer)
        // createTempFile makes an empty file, and its path becomes dataDir, so verdict() later
        // reads whatever the run wrote there.
        app.applicationInfo.dataDir = File.createTempFile("verdict", "").path
        // startCommand passes flags 0 and the given startId to onStartCommand.
        val service = Robolectric.buildService(ProcessService::class.java, Intent()).create().startCommand(0, startId).get()
        // Takes a snapshot of the scope's current child jobs and joins them all; without this, the
        // service's work would still be running when the test asserts.
        runBlocking { service.scope.coroutineContext.job.children.toList().joinAll() }
        return service
    }

    /**
     * Throws if the data-dir file is gone.
     */
    fun verdict(): String = File(RuntimeEnvironment.getApplication().applicationInfo.dataDir).readText()
}

// Keeps each notification shown, which the service's own shadow forgets once it is removed
@Implements(NotificationManager::class)
class ShownNotifications : ShadowNotificationManager() {
    @Implementation
    override fun notify(tag: String?, id: Int, notification: Notification) {
        // Recorded before delegating, so the list keeps every notify call in order, even after a
        // later cancel.
        shown.add(notification)
        super.notify(tag, id, notification)
    }

    companion object {
        /**
         * Static and not thread-confined; ServiceHost.start clears it.
         */
        val shown = ArrayList<Notification>()
    }
}
