/*
 * Hooks a Service's lifecycle callbacks so that each step is reported to the diagnostic monitor
 * and, when an application is available, ordered against app initialization. The attach and create
 * hooks first ask applicationProvider, and with no application they only run the superclass call.
 * The blocking onCreate reads the init status and either proceeds, fails, or blocks until the wait
 * returns. The async onCreate never waits and can move the service to the foreground.
 */
package ru.gardetra.sbis.entrypoint_guard.service

import android.app.Application
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.app.ServiceCompat
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.entrypoint_guard.BaseContextPatcher
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus.NotInitialized
import ru.gardetra.sbis.entrypoint_guard.service.bound.EntryPointBoundService
import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalOrBlockingState
import timber.log.Timber

/** Helper class to assist the service for the proper order of attaching. */
internal class ServiceAssistant(
    private val applicationProvider: () -> Application?,
    private val appStateProvider: () -> AppInitStateHolder<*>,
    private val baseContextPatcherProvider: () -> BaseContextPatcher,
    private val diagnosticMonitor: DiagnosticMonitor,
    private val postInitializeAction: (EntryPoint) -> Unit,
) {

    /** Method to use in [Service.attachBaseContext]. */
    fun <T> interceptAttachBaseContext(
        service: T,
        newBase: Context?,
        superMethod: (Context?) -> Unit,
    ) where T : Service, T : EntryPoint {
        // With no application there is nothing to patch or report, so the unmodified context goes
        // to the superclass.
        val app = applicationProvider()
        if (app == null) {
            superMethod(newBase)
            return
        }
        diagnosticMonitor.reportServiceAttachBaseContext(
            service, appStateProvider().initStatus.value, appStateProvider().progressStatus.value
        )
        // The patcher from the provider is applied to newBase first, and its result is what the
        // superclass receives.
        superMethod(baseContextPatcherProvider().invoke(newBase))
    }

    /** Method to use in [android.app.Service.onBind]. */
    fun <T> interceptOnBind(service: EntryPointBoundService<T>)
            where T : Service, T : EntryPoint {
        diagnosticMonitor.reportOnBind(service)
    }

    /** Method to use in [Service.onCreate]. */
    fun <T> interceptOnCreate(
        service: T,
        superMethod: () -> Unit,
        onFailure: (T, String) -> Unit = { _, _ -> },
        onReady: () -> Unit,
    ) where T : Service, T : EntryPoint {
        val app = applicationProvider()
        // Without an application onReady still runs, but postInitializeAction and the monitor
        // reports are skipped.
        if (app == null) {
            superMethod()
            onReady()
            return
        }
        val stateHolder = appStateProvider()
        // Read once, this snapshot picks the branch, and only NotInitialized leads to waiting.
        val initStatus = stateHolder.initStatus.value
        diagnosticMonitor.reportServiceCreateStarted(service, initStatus, stateHolder.progressStatus.value)

        // Post-initialize runs before the caller's onReady, and the finish is reported with false,
        // the same flag the async path uses on its normal end.
        val doOnReady: () -> Unit = {
            postInitializeAction(service)
            onReady()
            diagnosticMonitor.reportServiceCreateFinished(service, false)
        }
        // Failures report the finish with true after the caller's onFailure, which by default
        // ignores both arguments.
        val doOnFailure: (String) -> Unit = { errorMessage ->
            onFailure(service, errorMessage)
            diagnosticMonitor.reportServiceCreateFinished(service, true)
        }
        // Both the already-completed path and the waited path use doOnReady.
        when (initStatus) {
            // In every branch superMethod runs before any ready or failure callback.
            InitStatus.InitCompleted -> {
                superMethod()
                doOnReady()
            }
            is InitStatus.InitFailure -> {
                val errorMessage = initStatus.errorMessage
                superMethod()
                doOnFailure(errorMessage)
            }
            NotInitialized -> {
                // runBlocking holds onCreate until the wait returns; if it yields no success,
                // superMethod runs and the failure callback receives the error.
                runBlocking {
                    stateHolder.waitTerminalOrBlockingState(service, diagnosticMonitor)
                }.onSuccess { (status, blockingState) ->
                    diagnosticMonitor.reportServiceReceiveInitState(
                        service, status, blockingState
                    )
                    superMethod()
                    when (status) {
                        InitStatus.InitCompleted -> doOnReady()
                        is InitStatus.InitFailure -> doOnFailure(status.errorMessage)
                        // A wait that succeeds but still sees NotInitialized is treated as a
                        // failure, with the blocking state put into the message.
                        NotInitialized -> doOnFailure("blockingState = $blockingState")
                    }
                }.onFailure { error ->
                    superMethod()
                    // Falls back to toString when the error has no message, so onFailure always
                    // gets a non-null string.
                    doOnFailure(error.message ?: error.toString())
                }
            }
        }
    }

    /**
     * Method to use in [Service.onCreate] without waiting for the app initialization.
     * If [foregroundInfo] is passed, the service is started in foreground; on failure it is stopped.
     */
    fun <T> interceptOnCreateAsync(
        service: T,
        superMethod: () -> Unit,
        foregroundInfo: ForegroundInfo? = null,
    ) where T : Service, T : EntryPoint {
        val app = applicationProvider()
        if (app == null) {
            superMethod()
            return
        }
        val stateHolder = appStateProvider()
        val initStatus = stateHolder.initStatus.value
        diagnosticMonitor.reportServiceCreateStarted(service, initStatus, stateHolder.progressStatus.value)

        // Nothing waits on initialization here, so the superclass call runs at once whatever
        // initStatus holds.
        superMethod()
        if (foregroundInfo != null) {
            try {
                // Started with the caller's id, notification and service type, and reported to the
                // monitor only once this call returns without throwing.
                ServiceCompat.startForeground(
                    service, foregroundInfo.id, foregroundInfo.notification, foregroundInfo.serviceType,
                )
                diagnosticMonitor.reportServiceStartForeground(service, foregroundInfo)
            } catch (e: Exception) {
                Timber.e(e, "startForeground was not called for ${service.javaClass.simpleName}")
                // The service stops itself instead of passing the exception on, and the create
                // finish below is still reported as not failed.
                service.stopSelf()
            }
        }
        diagnosticMonitor.reportServiceCreateFinished(service, false)
    }

    /** Method to use in [Service.onDestroy]. */
    fun <T> interceptOnDestroy(
        service: T,
    ) where T : Service, T : EntryPoint {
        // Destroy and task removal are only forwarded to the monitor, and neither checks for an
        // application.
        diagnosticMonitor.reportServiceDestroy(service)
    }

    /** Method to use in [Service.onTaskRemoved]. */
    fun <T> interceptOnTaskRemoved(
        service: T,
        intent: Intent?,
    ) where T : Service, T : EntryPoint {
        // Passes the possibly null intent to the monitor unchanged.
        diagnosticMonitor.reportServiceTaskRemoved(service, intent)
    }

    /** Foreground started service info. */
    data class ForegroundInfo(
        val id: Int,
        val notification: Notification,
        val serviceType: Int,
    )
}
