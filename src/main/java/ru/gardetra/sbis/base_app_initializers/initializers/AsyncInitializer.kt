/*
 * Runs app start-up in one launched coroutine. On the IO dispatcher it runs the controller, then
 * doFirst unless that is delayed, then every additional initializer concurrently; only after all
 * of these finish does doSecond run on the Default dispatcher. Any throwable ends the chain and is
 * stored on initStatus as InitFailure; otherwise InitCompleted is stored. A delayed doFirst runs
 * once through PostSyncActionInvoker when postInitialize sees InitCompleted.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.base_app_initializers.EnhancedTracer
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import timber.log.Timber

/**
 * Последовательная асинхронная инициализация: сначала контроллер, затем [doFirst] и [doSecond],
 * в [CoroutineScope] инициализации, не блокируя главный поток.
 *
 * @param delayedControllerInit отложить [doFirst] до [postInitialize]
 * @param controllerAction инициализация контроллера
 * @param doFirst действие после инициализации контроллера
 * @param doSecond инициализация логики (системы плагинов)
 * @param dependencyProvider публиковать ли события начала и завершения инициализации
 */
internal class AsyncInitializer(
    private val delayedControllerInit: Boolean,
    private val controllerAction: () -> Unit,
    private val doFirst: () -> Unit,
    private val doSecond: () -> Unit,
    private val dependencyProvider: Boolean,
    private val additionalInitializers: List<AdditionalInitializer>,
    private val tracer: EnhancedTracer,
) : AppInitializer<Any?> {

    /**
     * Starts as NotInitialized and is written once, at the end of the launched coroutine.
     */
    override val initStatus: MutableStateFlow<InitStatus> = MutableStateFlow(InitStatus.NotInitialized)

    override val progressStatus: MutableStateFlow<Any?> = MutableStateFlow(null)

    override val progressHandler: AppInitializer.ProgressHandler<Any?> = ConcurrentBlockingProgressHandler()

    /**
     * The invoker is lazy, so every postInitialize call shares one invoker and its once-only flag;
     * the bound initStatus::value reference reads the status current at each call.
     */
    private val postSyncActionInvoker by lazy {
        PostSyncActionInvoker(delayedControllerInit, initStatus::value, doFirst)
    }

    override fun isProgressStatusRequireUserInteraction(state: Any?): Boolean = false

    /**
     * Returns right after launching, so callers learn the outcome from initStatus;
     * dependencyProvider only gates the begin and end log lines.
     */
    override fun initialize(application: Application, scope: CoroutineScope) {
        if (dependencyProvider) tracer.log("sequence init begin")
        scope.launch {
            val status = try {
                withContext(Dispatchers.IO) {
                    tracer.trace("controller's init time") {
                        controllerAction()
                        if (!delayedControllerInit) doFirst()
                    }
                    coroutineScope {
                        // Each initializer starts in its own child coroutine, and awaitAll waits
                        // for all of them; a failure in one cancels the others and is rethrown
                        // into the catch below.
                        additionalInitializers.map { async { it.doInit(application) } }.awaitAll()
                    }
                }
                withContext(Dispatchers.Default) {
                    tracer.trace("plugin system's init time") { doSecond() }
                }
                InitStatus.InitCompleted
            } catch (e: Throwable) {
                Timber.w(e, "error during initialization")
                tracer.report(e)
                // A null message becomes an empty string, and the throwable itself is kept.
                InitStatus.InitFailure(e.message.orEmpty(), e)
            }
            initStatus.value = status
            if (dependencyProvider) tracer.log("sequence init end with $status")
        }
    }

    override fun postInitialize(scope: CoroutineScope) {
        postSyncActionInvoker.execute(scope)
    }
}
