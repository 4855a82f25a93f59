/*
 * Starts controller setup and plugin system setup at the same time in one launched coroutine. On
 * the IO dispatcher it runs the controller, then doControllerAction unless that is delayed, then
 * the additional initializers; meanwhile doAfterControllerAction runs on the Default dispatcher
 * without waiting for the controller. Once both branches finish, free internal storage is checked,
 * and doAfterLogicAction runs only if there is enough; after that initStatus becomes
 * InitCompleted. Any throwable, including the low-space one, becomes InitFailure.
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
import ru.gardetra.sbis.app_init.R
import ru.gardetra.sbis.base_app_initializers.EnhancedTracer
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.api.LowDiskSpaceException
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import timber.log.Timber

/**
 * Асинхронная инициализация: контроллер и система плагинов инициализируются параллельно в [CoroutineScope]
 * инициализации, не блокируя главный поток. После контроллера запускаются [additionalInitializers].
 *
 * @param delayedControllerInit отложить [doControllerAction] до [postInitialize]
 * @param controllerAction инициализация контроллера
 * @param doControllerAction действие после инициализации контроллера
 * @param doAfterControllerAction инициализация системы плагинов
 * @param doAfterLogicAction действие после инициализации системы плагинов, в главном потоке
 * @param dependencyProvider публиковать ли события начала и завершения инициализации
 */
internal class ConcurrentAsyncInitializer(
    private val delayedControllerInit: Boolean,
    private val controllerAction: () -> Unit,
    private val doControllerAction: () -> Unit,
    private val doAfterControllerAction: () -> Unit,
    private val doAfterLogicAction: () -> Unit,
    private val additionalInitializers: List<AdditionalInitializer>,
    private val dependencyProvider: Boolean,
    private val tracer: EnhancedTracer,
) : AppInitializer<Any?> {

    override val initStatus: MutableStateFlow<InitStatus> = MutableStateFlow(InitStatus.NotInitialized)

    override val progressStatus: MutableStateFlow<Any?> = MutableStateFlow(null)

    override val progressHandler: AppInitializer.ProgressHandler<Any?> = ConcurrentBlockingProgressHandler()

    /**
     * The invoker is lazy, so every postInitialize call shares one invoker and its once-only flag;
     * it runs doControllerAction later only when delayedControllerInit is set.
     */
    private val postSyncActionInvoker by lazy {
        PostSyncActionInvoker(delayedControllerInit, initStatus::value, doControllerAction)
    }

    override fun isProgressStatusRequireUserInteraction(state: Any?): Boolean = false

    override fun initialize(application: Application, scope: CoroutineScope) {
        if (dependencyProvider) tracer.log("async init begin")
        scope.launch {
            val status = try {
                coroutineScope {
                    // coroutineScope waits for both branches; if one throws, the other is
                    // cancelled and the throwable reaches the catch below.
                    awaitAll(
                        async(Dispatchers.IO) {
                            tracer.trace("controller's init time") {
                                controllerAction()
                                if (!delayedControllerInit) doControllerAction()
                            }
                            // These child coroutines inherit the IO dispatcher and start only
                            // after the controller and doControllerAction have returned.
                            additionalInitializers.map { async { it.doInit(application) } }.awaitAll()
                        },
                        async(Dispatchers.Default) {
                            tracer.trace("plugin system's init time") { doAfterControllerAction() }
                        }
                    )
                }
                // The storage check runs on IO because it queries the file system, and it shows no
                // toast because showToast keeps its default value.
                if (withContext(Dispatchers.IO) { NoMemoryOperator.isInternalMemoryNotSufficient(application) }) {
                    // Throwing here sends the low-space case through the same catch, so it ends as
                    // InitFailure carrying the localized details message.
                    throw LowDiskSpaceException(application.getString(R.string.app_init_no_memory_details_msg))
                }
                // Runs in the dispatcher of the scope passed to initialize, after the disk check,
                // and is skipped if anything above failed.
                doAfterLogicAction()
                InitStatus.InitCompleted
            } catch (e: Throwable) {
                Timber.w(e, "error during initialization")
                tracer.report(e)
                InitStatus.InitFailure(e.message.orEmpty(), e)
            }
            initStatus.value = status
            if (dependencyProvider) tracer.log("async init end with $status")
        }
    }

    override fun postInitialize(scope: CoroutineScope) {
        postSyncActionInvoker.execute(scope)
    }
}
