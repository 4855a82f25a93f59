/*
 * Runs the same steps as the asynchronous variant, but synchronously in the calling thread, so
 * initialize returns only after initStatus holds InitCompleted or InitFailure. Additional
 * initializers run one after another in list order, and the first throwable skips every step after
 * it. A delayed doFirst is run later by postInitialize through PostSyncActionInvoker.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.base_app_initializers.EnhancedTracer
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import timber.log.Timber

/**
 * Последовательная блокирующая инициализация в вызывающем потоке: контроллер, [doFirst],
 * дополнительные инициализаторы, затем [doSecond].
 *
 * @param delayedControllerInit отложить [doFirst] до [postInitialize]
 * @param controllerAction инициализация контроллера
 * @param doFirst действие после инициализации контроллера
 * @param doSecond инициализация логики (системы плагинов)
 */
internal class BlockingInitializer(
    private val delayedControllerInit: Boolean,
    private val controllerAction: () -> Unit,
    private val doFirst: () -> Unit,
    private val doSecond: () -> Unit,
    private val additionalInitializers: List<AdditionalInitializer>,
    private val tracer: EnhancedTracer,
) : AppInitializer<Any?> {

    override val initStatus: MutableStateFlow<InitStatus> = MutableStateFlow(InitStatus.NotInitialized)

    override val progressStatus: MutableStateFlow<Any?> = MutableStateFlow(null)

    override val progressHandler: AppInitializer.ProgressHandler<Any?> = ConcurrentBlockingProgressHandler()

    private val postSyncActionInvoker by lazy {
        PostSyncActionInvoker(delayedControllerInit, initStatus::value, doFirst)
    }

    override fun isProgressStatusRequireUserInteraction(state: Any?): Boolean = false

    /**
     * The scope argument is not used here; only postInitialize makes use of a scope.
     */
    override fun initialize(application: Application, scope: CoroutineScope) {
        tracer.log("blocking init begin")
        val status = try {
            tracer.trace("controller's init time") {
                controllerAction()
                // With delayedControllerInit set, doFirst is left out of the controller trace and
                // runs only if postInitialize is called after a successful init.
                if (!delayedControllerInit) doFirst()
            }
            // The initializers run in sequence, so each one may rely on those before it having
            // finished.
            additionalInitializers.forEach { it.doInit(application) }
            tracer.trace("plugin system's init time") { doSecond() }
            InitStatus.InitCompleted
        } catch (e: Throwable) {
            Timber.w(e, "error during initialization")
            tracer.report(e)
            InitStatus.InitFailure(e.message.orEmpty(), e)
        }
        initStatus.value = status
        // Unlike the async variants, the begin and end lines are always logged.
        tracer.log("init end with $status")
    }

    override fun postInitialize(scope: CoroutineScope) {
        postSyncActionInvoker.execute(scope)
    }
}
