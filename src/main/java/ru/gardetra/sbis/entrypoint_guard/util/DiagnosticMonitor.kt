/*
 * Records how and when the app's processes and components start, restart, crash and stop, and
 * writes each event to the crashlytics log and Timber, with some also sent as statistics.
 * `reportApplicationStarted` is the bootstrap: it writes start keys and installs the global crash
 * handler, Activity callbacks and a process lifecycle observer. Services, receivers, workers and
 * blocking waits call the public `report*` methods directly. Every component is reduced to an
 * `EntryPointRecord` holding its class name, and every message goes through `logInfo`, which adds
 * the "[EPG]" prefix. The only shared mutable state is `initialEntryPoint`, which lets
 * `recordEntryPoint` act once per monitor instance.
 */
package ru.gardetra.sbis.entrypoint_guard.util

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel

import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker

import java.text.SimpleDateFormat
import java.util.Calendar

import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.service.ServiceAssistant
import ru.gardetra.sbis.entrypoint_guard.service.bound.EntryPointBoundService
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

import timber.log.Timber

/**
 * Основанный класс, решающий задачи мониторинга исполнения кода приложения и аккумулирования информации для
 * последующей диагностики.
 */
internal class DiagnosticMonitor {

    /**
     * Stays null until the first `recordEntryPoint` call, then holds that entry point's class
     * name, so later components from any source are never recorded as the process starter.
     */
    private var initialEntryPoint: String? = null
    /**
     * Built on first use, so the first key or log written from any method creates it.
     */
    private val crashlytics by lazy { Crashlytics() }
    /**
     * Built with the default pattern and locale, so the "app started at" and "crash time" values
     * follow the device locale rather than a fixed format.
     */
    private val dateFormatter by lazy { SimpleDateFormat() }

    /**
     * Монитор жизненного цикла процесса.
     */
    fun <T> reportApplicationStarted(application: T) where T : Application, T : EntryPointGuard.EntryPoint {
        // The current time is formatted once and stored under a fixed key, so each process start
        // overwrites the previous value.
        dateFormatter.format(Calendar.getInstance().time).let {
            crashlytics.setKey("app started at", it)
        }
        crashlytics.setKey("ciBuild", true)
        val message = "[EPG] Application started"
        crashlytics.log(message)
        Timber.i(message)
        // Order matters: the "Start" statistic is sent first, then the crash handler is installed,
        // and only then are the Activity and process observers attached, so crashes raised from
        // later callbacks already reach the chained handler.
        reportStatistic("Start")
        monitorUncaughtException()
        monitorActivities(application)
        monitorAppLifecycle(application)
    }

    /**
     * Монитор перезапуска приложения.
     */
    fun reportAppRestarting(reason: String) {
        // The same reason string is written to the log and embedded in the statistic action, e.g.
        // reason "update" gives action "Restart (update)".
        val message = "[EPG] App restarting: $reason"
        crashlytics.log(message)
        Timber.i(message)
        reportStatistic("Restart ($reason)")
    }

    /**
     * Монитор принудительного завершения процесс.
     */
    fun reportAppForceStopping(reason: String) {
        // Mirrors `reportAppRestarting`, but the action reads "Force stop (reason)".
        val message = "[EPG] Killing process: $reason"
        crashlytics.log(message)
        Timber.i(message)
        reportStatistic("Force stop ($reason)")
    }

    /**
     * Монитор жизненного цикла Activity.
     */
    private fun monitorActivities(forApplication: Application) {
        // The callbacks are registered on the application, so they fire for every Activity in the
        // process, including ones that do not implement `EntryPoint`.
        forApplication.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // `EntryPoint` activities get their plain class name, while others get a suffix, e.g.
            // "a.b.MainActivity" becomes "a.b.MainActivity [Not EntryPoint]", so they can be told
            // apart in the log.
            private fun Activity.buildEntryPointInfo(): EntryPointRecord {
                return if (this is EntryPointGuard.EntryPoint) {
                    EntryPointRecord.fromEntryPoint(this)
                } else {
                    EntryPointRecord.fromLegacyComponent(this)
                }
            }

            /**
             * Размер [bundle] в байтах после сериализации в [Parcel].
             */
            private fun getBundleSizeInBytes(bundle: Bundle): Int {
                val parcel = Parcel.obtain()
                parcel.writeValue(bundle)
                val bytes = parcel.marshall()
                parcel.recycle()
                return bytes.size
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val entryPointInfo = activity.buildEntryPointInfo()

                // A non-null saved state means the Activity is being recreated from saved state
                // rather than opened fresh. The flag only affects statistics if this Activity is
                // the process's first entry point.
                val isRestored = (savedInstanceState != null)
                recordEntryPoint(entryPointInfo, isRestored)
                val action = if (isRestored) "restored" else "created"
                logInfo(entryPointInfo) { "$action [isRoot=${activity.isTaskRoot}]" }

                // The new-intent and configuration listener APIs exist only on
                // `ComponentActivity`, so plain Activities get only the lifecycle callbacks below.
                if (activity is ComponentActivity) {
                    // Each listener captures the `entryPointInfo` built at creation, so later
                    // intents and configuration changes are logged under the same name without
                    // rebuilding it.
                    val newIntentListener = Consumer<Intent> {
                        logInfo(entryPointInfo) { "new intent received" }
                    }.also {
                        activity.addOnNewIntentListener(it)
                    }
                    val configChangedListener = Consumer<Configuration> {
                        logInfo(entryPointInfo) { "configuration changed" }
                    }.also {
                        activity.addOnConfigurationChangedListener(it)
                    }
                    // The observer removes both listeners and then itself on destroy, so the
                    // lambdas holding this Activity are released together with it.
                    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {

                        override fun onDestroy(owner: LifecycleOwner) {
                            activity.removeOnNewIntentListener(newIntentListener)
                            activity.removeOnConfigurationChangedListener(configChangedListener)
                            owner.lifecycle.removeObserver(this)
                        }
                    })
                }
            }

            // Start and stop are not logged. The process-level start and stop are covered by
            // `monitorAppLifecycle`.
            override fun onActivityStarted(activity: Activity) {
                // обработке не подлежит
            }

            override fun onActivityResumed(activity: Activity) {
                // Resume, pause, save-state and destroy rebuild the record on each call, because
                // the record is a class-name wrapper and cheap to create.
                logInfo(activity.buildEntryPointInfo()) { "resumed" }
            }

            override fun onActivityPaused(activity: Activity) {
                logInfo(activity.buildEntryPointInfo()) { "paused [isFinishing=${activity.isFinishing}]" }
            }

            override fun onActivityStopped(activity: Activity) {
                // обработке не подлежит
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                logInfo(activity.buildEntryPointInfo()) { "save state" }
            }

            override fun onActivityDestroyed(activity: Activity) {
                logInfo(activity.buildEntryPointInfo()) { "destroyed [isFinishing=${activity.isFinishing}]" }
            }
        })
    }

    /**
     * Монитор жизненного цикла процесса приложения (переходы в фон и обратно).
     */
    private fun monitorAppLifecycle(forApplication: Application) {
        // `ProcessLifecycleOwner` reports the app as a whole, so these events mark the move
        // between foreground and background, not a single Activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                logInfo { "App is moved foreground [onStart]" }
            }

            override fun onResume(owner: LifecycleOwner) {
                // On resume the log line is written before the key is cleared. On pause the key is
                // set first, so a crash in either transition sees the key already in the
                // background state.
                logInfo { "App is moved foreground [onResume]" }
                crashlytics.setKey("in_background", false)
            }

            override fun onPause(owner: LifecycleOwner) {
                crashlytics.setKey("in_background", true)
                logInfo { "App is moved background [onPause]" }
            }

            override fun onStop(owner: LifecycleOwner) {
                logInfo { "App is moved background [onStop]" }
            }
        })
    }

    /**
     * Монитор необработанных исключений.
     */
    private fun monitorUncaughtException() {
        // The previous handler is read before it is replaced, so the new handler can pass every
        // crash on to it instead of swallowing it.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->

            try {
                // The timestamp step is wrapped so that an error while formatting or writing the
                // key is only logged. The `finally` block still hands the crash to the previous
                // handler, and if there was none, nothing more happens.
                crashlytics.setKey(
                    "crash time",
                    dateFormatter.format(Calendar.getInstance().time)
                )
            } catch (exception: Exception) {
                Timber.e(exception)
            } finally {
                defaultHandler?.uncaughtException(t, e)
            }
        }
    }

    /**
     * Подход к статистическому отслеживанию событий стартов процесса/стартов через разные entrypoint
     */
    @Synchronized
    private fun recordEntryPoint(
        withEntryPoint: EntryPointRecord,
        restored: Boolean
    ) {
        // Only the first call in the process does anything. For example, restored=true with
        // "a.b.MainActivity" writes the key "process restored from" with that name, sets "process
        // restored" to true, and sends both "Activity started" and "Process restored". All later
        // calls fall through.
        if (initialEntryPoint == null) {
            val key = buildString {
                append("process ")
                if (restored) append("restored from") else append("started with")
            }
            crashlytics.setKey(key, withEntryPoint.name)
            crashlytics.setKey("process restored", restored)
            Timber.i("$key ${withEntryPoint.name}")
            // The action is "Activity started" even when the first entry point is a service,
            // receiver or worker, because those callers pass restored=false and reach this same
            // branch.
            reportStatistic("Activity started")
            if (restored) {
                reportStatistic("Process restored")
            }
            initialEntryPoint = withEntryPoint.name
        }
    }

    /**
     * Метод записи статистики.
     */
    private fun reportStatistic(action: String) {
        // Every statistic shares the same first two fields, and only `action` varies between
        // calls.
        StatisticService.report(
            StatisticEvent(
                "EntryPoint",
                "Application",
                action
            )
        )
    }

    /**
     * Отправка статистики об исключении и запись исключения в Crashlytics.
     */
    fun reportException(throwable: Throwable) {
        // A throwable without a message yields the action "Report exception (null)". The statistic
        // is sent before the exception is recorded.
        reportStatistic("Report exception (${throwable.message})")
        crashlytics.recordException(throwable)
    }

    /**
     * Монитор жизненного цикла сервиса, запуск сервиса.
     */
    fun <T> reportServiceCreateStarted(
        service: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : Service, T : EntryPointGuard.EntryPoint {
        // Services pass restored=false, so a service that starts the process is recorded as
        // "process started with" and never as "process restored from".
        val entryPointInfo = EntryPointRecord.fromEntryPoint(service)
        recordEntryPoint(entryPointInfo, false)
        logInfo(entryPointInfo) { "onCreate ${buildInitStateInfo(initStatus, progressState)}" }
    }

    /**
     * Монитор получения исходного состояния сервиса, запуск обработки состояния
     */
    fun <T> reportServiceReceiveInitState(
        service: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : Service, T : EntryPointGuard.EntryPoint {
        // Only logs. It does not touch `initialEntryPoint`, so it cannot change which component is
        // recorded as the process starter.
        logInfo(EntryPointRecord.fromEntryPoint(service)) { "onCreate receive ${buildInitStateInfo(initStatus, progressState)}" }
    }

    /**
     * Монитор завершения обработки сервиса
     */
    fun <T> reportServiceCreateFinished(
        service: T,
        forceStopSelf: Boolean
    ) where T : Service, T : EntryPointGuard.EntryPoint {
        logInfo(EntryPointRecord.fromEntryPoint(service)) { "onCreate finished [force=$forceStopSelf]" }
    }

    /**
     * Монитор удаления задачи из Ативити(Recent tasks)
     */
    fun <T> reportServiceTaskRemoved(
        service: T,
        intent: Intent?
    ) where T : Service, T : EntryPointGuard.EntryPoint {
        // A null intent is printed as "null" in the message.
        logInfo(EntryPointRecord.fromEntryPoint(service)) { "taskRemoved [intent=$intent]" }
    }

    /**
     * Монитор присоединения сервиса к контейнеру
     */
    fun <T> reportServiceAttachBaseContext(
        service: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : Service, T : EntryPointGuard.EntryPoint {
        // Both the attach-base-context and create reports call `recordEntryPoint`. Whichever runs
        // first records the service, and the second call is a no-op.
        val entryPointInfo = EntryPointRecord.fromEntryPoint(service)
        recordEntryPoint(entryPointInfo, false)
        logInfo(entryPointInfo) { "onAttachBaseContext ${buildInitStateInfo(initStatus, progressState)}" }
    }

    /**
     * Монитор жизненного цикла сервиса, выключения сервиса.
     */
    fun <T> reportServiceDestroy(
        service: T
    ) where T : Service, T : EntryPointGuard.EntryPoint {
        logInfo(EntryPointRecord.fromEntryPoint(service)) { "onDestroy" }
    }

    /**
     * Монитор получения исходного [ServiceAssistant.ForegroundInfo] для возможности перевода сервиса в состояние [Service.startForeground].
     */
    fun <T> reportServiceStartForeground(
        service: T,
        foregroundInfo: ServiceAssistant.ForegroundInfo
    ) where T : Service, T : EntryPointGuard.EntryPoint {
        logInfo(EntryPointRecord.fromEntryPoint(service)) { "startForeground with foregroundInfo=$foregroundInfo" }
    }

    /**
     * Монитор запуска обработки onBind в [EntryPointBoundService].
     */
    fun <T> reportOnBind(service: EntryPointBoundService<T>) where T : Service, T : EntryPointGuard.EntryPoint {
        // `Thread.isInterrupted` reads the interrupt flag without clearing it, so logging here
        // does not change how the blocking `onBind` path later sees an interrupt.
        logInfo(EntryPointRecord.fromEntryPoint(service)) { "onBind started [isOnBindBlocking=${service.isOnBindBlocking}], isInterrupted=${Thread.currentThread().isInterrupted}" }
    }

    /**
     * Монитор запуска обработки doReceive в [BroadcastReceiver].
     */
    fun <T> reportBroadcastReceiverStarted(
        receiver: T,
        async: Boolean,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : BroadcastReceiver, T : EntryPointGuard.EntryPoint {
        // Receivers record themselves as the entry point in the same way as services, with
        // restored=false.
        val entryPointInfo = EntryPointRecord.fromEntryPoint(receiver)
        recordEntryPoint(entryPointInfo, false)
        logInfo(entryPointInfo) { "[async=$async] doReceive started ${buildInitStateInfo(initStatus, progressState)}" }

    }

    /**
     * Монитор получения исходного состояния [BroadcastReceiver], запуск обработки состояния.
     */
    fun <T> reportBroadcastReceiveInitState(
        receiver: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : BroadcastReceiver, T : EntryPointGuard.EntryPoint {
        logInfo(EntryPointRecord.fromEntryPoint(receiver)) { "receive init status ${buildInitStateInfo(initStatus, progressState)}" }
    }

    /**
     * Монитор завершения обработки [BroadcastReceiver].
     */
    fun <T> reportBroadcastReceiverFinished(receiver: T) where T : BroadcastReceiver, T : EntryPointGuard.EntryPoint {
        logInfo(EntryPointRecord.fromEntryPoint(receiver)) { "doReceive finished" }
    }

    /**
     * Монитор запуска обработки [androidx.work.CoroutineWorker.doWork].
     */
    fun <T> reportWorkerStarted(
        worker: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : CoroutineWorker, T : EntryPointGuard.EntryPoint {
        // Workers record themselves here, so a process woken only for background work still gets a
        // "process started with" key.
        val entryPointInfo = EntryPointRecord.fromEntryPoint(worker)
        recordEntryPoint(entryPointInfo, false)
        logInfo(entryPointInfo) { "doWork started ${buildInitStateInfo(initStatus, progressState)}" }
    }

    /**
     * Монитор завершения обработки [androidx.work.CoroutineWorker].
     */
    fun <T> reportWorkerFinished(worker: T) where T : CoroutineWorker, T : EntryPointGuard.EntryPoint {
        logInfo(EntryPointRecord.fromEntryPoint(worker)) { "doWork finished" }
    }

    /**
     * Монитор получения исходного состояния [androidx.work.CoroutineWorker], запуск обработки состояния.
     */
    fun <T> reportWorkerReceiveInitState(
        worker: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : CoroutineWorker, T : EntryPointGuard.EntryPoint {
        logInfo(EntryPointRecord.fromEntryPoint(worker)) { "receive init status ${buildInitStateInfo(initStatus, progressState)}" }
    }

    /**
     * Монитор запуска блокирующего ожидания результата.
     */
    fun <T> reportBlockingWaitStarted(target: T) where T : EntryPointGuard.EntryPoint {
        // The three blocking-wait reports log the current thread, so the start, heartbeat and
        // finish lines of one wait can be matched by thread name.
        logInfo(EntryPointRecord.fromEntryPoint(target)) { "waitTerminalOrBlockingResult started, thread=${Thread.currentThread()}" }
    }

    /**
     * Монитор на обработку итеаций активного ожидания
     */
    fun <T> reportBlockingWaitHeartBeat(
        target: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : EntryPointGuard.EntryPoint {
        logInfo(EntryPointRecord.fromEntryPoint(target)) { "waitTerminalOrBlockingResult in progress ${buildInitStateInfo(initStatus, progressState)}, thread=${Thread.currentThread()}" }
    }

    /**
     * Монитор завершения блокирующего ожидания результата.
     */
    fun <T> reportBlockingWaitFinished(
        target: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : EntryPointGuard.EntryPoint {
        logInfo(EntryPointRecord.fromEntryPoint(target)) { "waitTerminalOrBlockingResult finished ${buildInitStateInfo(initStatus, progressState)}, thread=${Thread.currentThread()}" }
    }

    /**
     * Метод построения информации о событии со статусом заданного [AppInitStateHolder.InitStatus] и прогресса инициализации.
     */
    private fun buildInitStateInfo(initStatus: AppInitStateHolder.InitStatus, progressState: Any?) =
        "[initState=$initStatus${if (progressState == null) "" else ",progress=$progressState"}]"

    /**
     * Метод логгирования диагностической информации с указанием точки входа.
     */
    private fun logInfo(entryPointInfo: EntryPointRecord, messageProvider: () -> String) {
        // Prefixes the component name, e.g. record "a.b.MyService" and message "onDestroy" give
        // "[EPG] a.b.MyService onDestroy".
        logInfo { "${entryPointInfo.name} ${messageProvider()}" }
    }

    /**
     * Метод логгирования диагностической информации
     */
    private fun logInfo(messageProvider: () -> String) {
        // The provider is called exactly once, so the crashlytics log and Timber always receive
        // the same string.
        val message = buildString {
            append("[EPG] ")
            append(messageProvider())
        }
        crashlytics.log(message)
        Timber.i(message)
    }

    /**
     * Wraps only the class-name string. The private constructor means every record comes from one
     * of the two factories below.
     */
    @JvmInline
    value class EntryPointRecord private constructor(val name: String) {

        /**
         * `fromEntryPoint` accepts any `EntryPoint`, so activities, services, receivers, workers
         * and blocking-wait targets all share one naming rule, while `fromLegacyComponent` adds
         * the "[Not EntryPoint]" marker.
         */
        companion object {
            /**
             * Построить запись о событии по [ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint] компоненту.
             */
            fun fromEntryPoint(entryPoint: EntryPointGuard.EntryPoint) =
                EntryPointRecord(entryPoint::class.java.name)

            /**
             * Построить запись о событии по не [ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint] компоненту (в легаси коде).
             */
            fun fromLegacyComponent(component: Any) =
                EntryPointRecord("${component::class.java.name} [Not EntryPoint]")
        }
    }
}
