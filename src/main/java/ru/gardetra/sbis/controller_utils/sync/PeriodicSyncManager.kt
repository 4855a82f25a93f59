/*
 * Runs one periodic background sync as a WorkManager job that PeriodicSyncPlanner schedules.
 * onReady moves to the Default dispatcher and wraps the run in a performance trace. It then calls
 * BackgroundSyncLauncher and turns any thrown error into a retry, so WorkManager runs the job
 * again later.
 */
package ru.gardetra.sbis.controller_utils.sync

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.work.EntryPointCoroutineWorker
import ru.gardetra.sbis.platform.sync.generated.BackgroundSyncLauncher

import timber.log.Timber

/**
 * Запланированная работа периодической фоновой синхронизации.
 *
 * Запускается с интервалом в 6 часов.
 */
@SuppressLint("RestrictedApi")
internal class PeriodicSyncManager(
        context: Context,
        workerParams: WorkerParameters
) : EntryPointCoroutineWorker(context, workerParams), EntryPointGuard.IgnoreSync {

    /**
     * Sends each message both to Crashlytics as a breadcrumb, with the class name as a prefix, and
     * to Timber at info level.
     */
    private fun log(msg: String) {
        FirebaseCrashlytics.getInstance().log("PeriodicSyncManager: ${msg}")

        Timber.i(msg)
    }

    override suspend fun onReady(): Result = withContext(Dispatchers.Default) {
        val trace = FirebasePerformance.startTrace("PeriodicSyncManager#onReady")
        try {
            with(this@PeriodicSyncManager) {
                runCatching {
                    // runAttemptCount starts at 0, so attempts 0 and 1 log nothing and logging
                    // begins with the third run (count 2), after two retries.
                    if (runAttemptCount > 1) {
                        log("attempt counter = $runAttemptCount")
                        // stopReason exists only from API 31 (S), so older devices log just the
                        // counter.
                        if (SDK_INT >= Build.VERSION_CODES.S) {
                            log("previous stop reason = $stopReason")
                        }
                    }

                    // Запускаем фоновую синхронизацию
                    BackgroundSyncLauncher.instance().sync()

                    Result.success()
                }.getOrElse { ex ->
                    Timber.e(ex)

                    // Every failure, whatever its type, is logged and turned into a retry instead
                    // of a failure, so the periodic work stays scheduled.
                    Result.retry()
                }
            }
        } finally {
            // Stops the trace whether onReady returns or throws.
            trace.stop()
        }
    }
}
