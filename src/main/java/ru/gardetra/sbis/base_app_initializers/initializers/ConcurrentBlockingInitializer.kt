/*
 * Runs the app's blocking startup, with the controller and the plugin system set up in parallel,
 * and records the outcome in initStatus. The controller branch runs controllerAction, checks disk
 * space, and only then runs every additional initializer concurrently. The plugin branch runs
 * doInit and checks disk space. A separate coroutine sets the low-memory flag that both checks
 * read. postInitialize should follow initialize, so that postSyncActionInvoker can read the final
 * status.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.gardetra.sbis.app_init.R
import ru.gardetra.sbis.base_app_initializers.EnhancedTracer
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.api.LowDiskSpaceException
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import timber.log.Timber

/**
 * Класс, реализующий блокирующую инициализацию контроллера и системы плагинов приложения.
 * После того, как контроллер проинициализируется, будут запущены дополнительные инициализаторы
 * из [additionalInitializers].
 */
internal class ConcurrentBlockingInitializer(
    private val delayedControllerInitialization: Boolean,
    @WorkerThread
    private val controllerAction: () -> Unit,
    @WorkerThread
    private val doAfterControllerAction: () -> Unit,
    @WorkerThread
    internal val doInit: () -> Unit,
    @MainThread
    private val doAfterInit: () -> Unit,
    internal val additionalInitializers: List<AdditionalInitializer>,
    internal val tracer: EnhancedTracer
) : AppInitializer<Any?> {

    /**
     * Starts as NotInitialized and is written once, after runBlocking returns, as either
     * InitCompleted or InitFailure.
     */
    override val initStatus: MutableStateFlow<InitStatus> = MutableStateFlow(InitStatus.NotInitialized)

    override val progressStatus: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * Lazy, so it is built on the first postInitialize call. It gets a getter for initStatus
     * rather than a copy, so it reads the status current at each read.
     */
    private val postSyncActionInvoker by lazy {
        PostSyncActionInvoker(delayedControllerInitialization, initStatus::value, doAfterControllerAction)
    }

    /**
     * Признак нехватки внутренней памяти.
     */
    private val isLowInternalMemory = AtomicBoolean(false)

    override val progressHandler: AppInitializer.ProgressHandler<Any?> = ConcurrentBlockingProgressHandler()

    /**
     * Always false, so no progress value is treated as needing user interaction.
     */
    override fun isProgressStatusRequireUserInteraction(progressStatus: Any?): Boolean {
        return false
    }

    // Прерывает инициализацию, если обнаружена нехватка внутренней памяти.
    private fun checkDiskSpace(application: Application) {
        // The flag is set by a coroutine that runs in parallel. If that coroutine has not finished
        // when a check runs, the flag is still false and the check passes.
        if (isLowInternalMemory.get()) {
            throw LowDiskSpaceException(application.getString(R.string.app_init_no_memory_details_msg))
        }
    }

    private fun invokeControllerAction() {
        controllerAction()
        // When delayedControllerInitialization is true, doAfterControllerAction is skipped here.
        // It is handed, together with the flag, to postSyncActionInvoker instead.
        if (!delayedControllerInitialization) {
            doAfterControllerAction()
        }
    }

    override fun initialize(application: Application, scope: CoroutineScope) {
        tracer.log("blocking init begin")
        // Отдельная корутина для проверки заполненности системного хранилища
        scope.launch(Dispatchers.Default) {
            isLowInternalMemory.set(NoMemoryOperator.isInternalMemoryNotSufficient(application))
        }
        // Blocks the calling thread until both branches finish or one fails.
        val status: InitStatus = runBlocking {
            try {
                // If one branch throws, coroutineScope cancels the other and rethrows, so the
                // error reaches the catch below.
                coroutineScope {
                    // инициализации контроллера и плагинов выполняются параллельно.
                    awaitAll(
                        async(Dispatchers.IO) {
                            tracer.trace("controller's init time") { invokeControllerAction() }
                            checkDiskSpace(application)
                            // Инициализация доп. пакетов, которые знают только контроллер,
                            // после успешной отработки контроллера.
                            ensureActive()
                            // These start only after the controller and its disk check succeed.
                            // The ensureActive just before stops them if the plugin branch has
                            // already failed.
                            val initAdditionalPackages = additionalInitializers.map { initializer ->
                                async {
                                    initializer.doInit(application)
                                }
                            }
                            initAdditionalPackages.awaitAll()
                        },
                        async(Dispatchers.Default) {
                            tracer.trace("plugin system's init time") { doInit() }
                            checkDiskSpace(application)
                        }
                    )
                }
                // Runs only when both branches succeed, on the thread that called initialize.
                doAfterInit()
                InitStatus.InitCompleted
            } catch (e: Throwable) {
                Timber.w(e, "error during initialization")
                tracer.report(e)
                InitStatus.InitFailure(e.message.orEmpty(), e)
            }
        }
        initStatus.update { status }
        tracer.log("init end with $status")
    }

    override fun postInitialize(scope: CoroutineScope) {
        postSyncActionInvoker.execute(scope)
    }

}
