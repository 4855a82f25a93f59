/*
 * Suspends callers until the app init state holder reaches an end state, or, in one variant, a
 * progress step that needs the user, and wraps the outcome in a Result. Each internal extension
 * passes logging and tracing hooks to a private worker, then reports and logs any failure to the
 * DiagnosticMonitor and returns the same Result. Both workers read the current InitStatus first
 * and suspend on Dispatchers.Default only while it is NotInitialized. The blocking variant also
 * runs a heartbeat once a second, which queues a main-thread message and pings the monitor, and
 * stops it before returning. Cancellation is rethrown rather than wrapped.
 */
package ru.gardetra.sbis.entrypoint_guard.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.tracing.Trace
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import timber.log.Timber

/**
 * Each wait has its own cookie, so its begin and end async trace sections pair with each other and
 * not with the other wait's sections.
 */
private const val WAIT_TERMINAL_OR_BLOCKING_STATE_COOKIE = 5727
private const val WAIT_TERMINAL_INIT_STATE_COOKIE = 5728

/**
 * Миллисекунды время ожидания перед подачей сигнала в [DiagnosticMonitor]
 */
private const val HEART_BIT_STATE_WAITING_MILLIS: Long = 1000

/**
 * Дожидается нахождения [AppInitStateHolder] в "блокирующем"/"состоянии окончания" состоянии
 * - Если он уже в состоянии "завершение проинициализирован", то вернет это состояние
 * - Ожидает нахождения [AppInitStateHolder] в "состоянии окончания" состоянии
 *
 * _**Пример сценария, когда из функции вернется результат, даже если статус - не терминальный**_:
 * [AppInitStateHolder.InitStatus] ещё не терминальный, но текущий прогресс требует взаимодействия с пользователем,
 * в итоге нужно вернуть значение
 *
 * @receiver экземпляр [AppInitStateHolder]
 *
 * @param target сущность для которой в [DiagnosticMonitor] будет отправлено событие.
 *
 * @param diagnosticMonitor монитор сбора анализа
 */
@SuppressLint("UnclosedTrace")
internal suspend fun <INITIALIZED, ENTRY_POINT_TYPE : EntryPointGuard.EntryPoint> AppInitStateHolder<INITIALIZED>.waitTerminalOrBlockingState(
    target: ENTRY_POINT_TYPE,
    diagnosticMonitor: DiagnosticMonitor,
): Result<Pair<AppInitStateHolder.InitStatus, INITIALIZED?>> {
    // onPing binds target, so every heartbeat reported to the monitor names the entry point being
    // guarded.
    val result = waitTerminalOrBlockingState(
        holder = this,
        onStart = {
            Timber.i("waitTerminalOrBlockingResult start")
            Trace.beginAsyncSection("waitTerminalOrBlockingResult", WAIT_TERMINAL_OR_BLOCKING_STATE_COOKIE)
        },
        onComplete = {
            Trace.endAsyncSection("waitTerminalOrBlockingResult", WAIT_TERMINAL_OR_BLOCKING_STATE_COOKIE)
            Timber.i("waitTerminalOrBlockingResult end")
        },
        onPing = { initStatus, progressStatus ->
            diagnosticMonitor.reportBlockingWaitHeartBeat(target, initStatus, progressStatus)
        }
    )
    // A failure is reported and logged here but still returned, so the caller decides how to
    // react; cancellation never reaches this point because the worker rethrows it.
    result.exceptionOrNull()?.let { throwable ->
        diagnosticMonitor.reportException(throwable)
        Timber.e(throwable)
    }
    return result
}

/**
 * Дожидается нахождения [AppInitStateHolder] в "состоянии окончания" состоянии
 *
 * @receiver экземпляр [AppInitStateHolder]
 *
 * @param diagnosticMonitor монитор сбора анализа
 */
@SuppressLint("UnclosedTrace")
internal suspend fun <INITIALIZED> AppInitStateHolder<INITIALIZED>.waitTerminalState(
    diagnosticMonitor: DiagnosticMonitor
): Result<AppInitStateHolder.InitStatus> {
    val result = waitTerminalInitState(
        holder = this,
        onStart = {
            Timber.i("waitTerminalState start")
            Trace.beginAsyncSection("waitTerminalState", WAIT_TERMINAL_INIT_STATE_COOKIE)
        },
        onComplete = {
            Trace.endAsyncSection("waitTerminalState", WAIT_TERMINAL_INIT_STATE_COOKIE)
            Timber.i("waitTerminalState end")
        }
    )
    result.exceptionOrNull()?.let { throwable ->
        diagnosticMonitor.reportException(throwable)
        Timber.e(throwable)
    }
    return result
}

private suspend fun <INITIALIZED> waitTerminalInitState(
    holder: AppInitStateHolder<INITIALIZED>,
    onStart: () -> Unit,
    onComplete: () -> Unit,
): Result<AppInitStateHolder.InitStatus> =
    try {
        onStart()
        val result: AppInitStateHolder.InitStatus = coroutineScope {
            // An already terminal status is returned at once, without suspending or switching
            // dispatcher.
            val initState: AppInitStateHolder.InitStatus = holder.initStatus.value
            when (initState) {
                InitStatus.InitCompleted,
                is InitStatus.InitFailure -> initState

                // first on the status flow also checks the current value, so a change made after
                // the snapshot above is not missed; the result is whichever status first differs
                // from NotInitialized.
                InitStatus.NotInitialized -> withContext(Dispatchers.Default) {
                    // Ждем смены InitStatus с состояния NotInitialized
                    holder.initStatus.first { status ->
                        status != InitStatus.NotInitialized
                    }
                }
            }
        }
        Result.success(result)
    } catch (cancellationException: CancellationException) {
        // Rethrown so cancellation of the caller propagates instead of turning into a failed
        // Result.
        throw cancellationException
    } catch (throwable: Exception) {
        // Only Exception subclasses become a failure; an Error thrown while waiting propagates to
        // the caller.
        Result.failure(throwable)
    } finally {
        // Runs on success, failure and cancellation alike, so the trace section opened in onStart
        // is always ended.
        onComplete()
    }

private suspend fun <INITIALIZED> waitTerminalOrBlockingState(
    holder: AppInitStateHolder<INITIALIZED>,
    onStart: () -> Unit,
    onComplete: () -> Unit,
    onPing: (initStatus: AppInitStateHolder.InitStatus, progressStatus: INITIALIZED?) -> Unit
): Result<Pair<AppInitStateHolder.InitStatus, INITIALIZED?>> =
    try {
        onStart()
        val handler = Handler(Looper.getMainLooper())
        val result = coroutineScope {
            // The ping fires immediately and then every HEART_BIT_STATE_WAITING_MILLIS, so a 2.5 s
            // wait gives about three pings, each with the status and progress values of that
            // moment.
            val stateReporterJob = launch(Dispatchers.Default) {
                while (isActive) {
                    // Each tick queues an empty message with what = Int.MAX_VALUE on the main
                    // looper's queue; the handler has no callback of its own.
                    handler.sendEmptyMessage(Int.MAX_VALUE)
                    onPing(holder.initStatus.value, holder.progressStatus.value)
                    delay(HEART_BIT_STATE_WAITING_MILLIS)
                }
            }
            val initState: AppInitStateHolder.InitStatus = holder.initStatus.value
            val result = when (initState) {
                InitStatus.InitCompleted,
                is InitStatus.InitFailure -> initState to holder.progressStatus.value

                // The combined pair is checked on every change of either flow;
                // distinctUntilChanged skips repeated identical pairs. The returned status may
                // still be NotInitialized when the progress alone requires user interaction.
                InitStatus.NotInitialized -> withContext(Dispatchers.Default) {
                    // Ждем смены InitStatus с состояния NotInitialized,
                    // или прогресса, который требует взаимодействия с пользователем
                    holder.initStatus
                        .combine(holder.progressStatus, ::Pair)
                        .distinctUntilChanged().first { (status, progress) ->
                            status != InitStatus.NotInitialized
                                    || holder.isProgressStatusRequireUserInteraction(progress)
                        }
                }
            }
            // coroutineScope waits for all its children, so without this cancel the endless
            // heartbeat loop would keep the scope from ever returning.
            stateReporterJob.cancel()
            // A null token removes every pending message and callback of this handler, including
            // any queued heartbeat messages.
            handler.removeCallbacksAndMessages(null)
            result
        }
        Result.success(result)
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (throwable: Exception) {
        Result.failure(throwable)
    } finally {
        onComplete()
    }
