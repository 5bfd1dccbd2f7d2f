/*
 * Each start command builds a low-priority notification on its own channel and packs it into
 * ServiceParams. It then launches ForegroundTaldeVio on an IO-dispatched scope and returns at
 * once. The refusal callback flips the shared genuine flag.
 */
package com.feravolt.preload.pro

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.taldevio.ForegroundTaldeVio
import app.taldevio.ServiceParams
import app.taldevio.SuspendCallContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Starts the check: shows the foreground notification, then ForegroundTaldeVio runs in the background
class ProcessService : Service() {
    /**
     * Starts true; only the refusal callback installed by CheckerSetup sets it to false.
     */
    var genuine = true
    /**
     * Tests wait on this scope's child jobs to know the start's work has finished.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Creating a channel whose id already exists is allowed, so repeated start commands can
        // run this again.
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        // A small icon is set because a notification without one is not valid to post.
        val notification = Notification.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_notify_sync).build()
        @Suppress("DEPRECATION")
        val params = ServiceParams(this, CHANNEL_ID, notification, Notification.PRIORITY_LOW, Notification.CATEGORY_SERVICE)
        // The start's id travels with the params, and each start launches its own task.
        val task = SuspendCallContinuation(ForegroundTaldeVio(this, startId, params, null), null)
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        scope.launch(block = task as suspend CoroutineScope.() -> Unit)
        // After the service is killed, the system does not recreate it unless new starts are
        // pending.
        return START_NOT_STICKY
    }

    /**
     * Binding is not offered; clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val CHANNEL_ID = "check"
    }
}
