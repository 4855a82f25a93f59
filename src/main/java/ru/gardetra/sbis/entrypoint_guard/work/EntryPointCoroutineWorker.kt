/*
 * A CoroutineWorker that waits for app initialization to settle before it does its work. doWork is
 * final. It suspends until the status is no longer NotInitialized. It runs onReady only on
 * InitCompleted. On InitFailure it returns Result.failure() and never calls onReady.
 */
package ru.gardetra.sbis.entrypoint_guard.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * Воркер - точка входа: работа [onReady] выполняется после успешной инициализации приложения.
 */
abstract class EntryPointCoroutineWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), EntryPointGuard.EntryPoint {

    final override suspend fun doWork(): Result {
        val status = EntryPointGuard.appInitializer.initStatus.first { it != InitStatus.NotInitialized }
        return if (status == InitStatus.InitCompleted) onReady() else Result.failure()
    }

    /** Работа воркера. */
    abstract suspend fun onReady(): Result
}
