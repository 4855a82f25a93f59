/*
 * Schedules the sync worker with WorkManager: it sets network, battery, storage and idle
 * constraints, builds a six-hour periodic request with an initial delay of the same length, and
 * enqueues it under a unique name.
 */
package ru.gardetra.sbis.controller_utils.sync

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import timber.log.Timber

internal object PeriodicSyncPlanner {

    /** Диапазон интервала в часах, по истечению которого запускается периодическая фоновая синхронизация. */
    private const val SYNC_INTERVAL_HOURS = 6L

    fun setup(ctx: Context) {
        // If WorkManager is not initialized, getInstance throws IllegalStateException; setup then
        // logs it and returns without scheduling anything.
        val workerManager = try {
            WorkManager.getInstance(ctx.applicationContext)
        } catch (ex: IllegalStateException) {
            Timber.i(ex)

            return
        }

        val constraints = Constraints.Builder().apply {
            setRequiredNetworkType(NetworkType.CONNECTED)
            setRequiresBatteryNotLow(true)
            setRequiresStorageNotLow(true)

            // The device-idle requirement is set only on API 23 (M) and above.
            if (SDK_INT >= Build.VERSION_CODES.M) setRequiresDeviceIdle(true)
        }.build()

        val request =
            PeriodicWorkRequestBuilder<PeriodicSyncManager>(SYNC_INTERVAL_HOURS, TimeUnit.HOURS).run {
                setConstraints(constraints)

                // The first run comes six hours after scheduling, so setup at startup does not
                // start a sync at once.
                setInitialDelay(SYNC_INTERVAL_HOURS, TimeUnit.HOURS)

                build()
            }

        // With KEEP and the class's simple name as the key, later setup calls leave work that is
        // already queued unchanged.
        workerManager.enqueueUniquePeriodicWork(
            PeriodicSyncManager::class.java.simpleName,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }
}
