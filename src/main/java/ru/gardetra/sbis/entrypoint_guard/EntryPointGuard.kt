package ru.gardetra.sbis.entrypoint_guard

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.annotation.MainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializerStub
import timber.log.Timber
import kotlin.system.exitProcess as systemExitProcess

/**
 * Страж точек входа в приложение: запускает инициализацию приложения, и точки входа (активити,
 * сервисы, ресиверы, воркеры) начинают работу только после неё.
 */
object EntryPointGuard {

    /** Точка входа в приложение. */
    interface EntryPoint

    /** Точка входа, которая не ждёт синхронно окончания инициализации приложения. */
    interface IgnoreSync

    /** Настройка активити точек входа. */
    val activityAssistant = ActivityAssistant()

    /** Обработка broadcast'ов точками входа. */
    val broadCastAssistant by lazy { BroadcastAssistant { appInitializer } }

    internal lateinit var application: Application
        private set

    /** Инициализатор приложения; до [initializeApp] - заглушка, считающая инициализацию завершённой. */
    internal var appInitializer: AppInitializer<*> = AppInitializerStub
        private set

    internal var baseContextPatcher: BaseContextPatcher = BaseContextPatcher { it }
        private set

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Запустить инициализацию приложения; после её успешного завершения вызывается [AppInitializer.postInitialize].
     */
    @MainThread
    fun <T> initializeApp(app: T, initializer: AppInitializer<*>) where T : Application, T : EntryPoint {
        application = app
        appInitializer = initializer
        initializer.initialize(app, scope)
        scope.launch {
            when (val status = initializer.initStatus.first { it != InitStatus.NotInitialized }) {
                InitStatus.InitCompleted -> initializer.postInitialize(scope)
                is InitStatus.InitFailure -> activityAssistant.onInitFailure(app, status.throwable)
                InitStatus.NotInitialized -> Unit
            }
        }
    }

    /** Подменять базовый контекст компонентов приложения через [patcher]. */
    fun <T> setBaseContextPatcher(app: T, patcher: BaseContextPatcher) where T : Application, T : EntryPoint {
        baseContextPatcher = patcher
    }

    fun registerActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /** Перезапустить приложение с главного экрана. */
    fun restartApp(reason: String) {
        Timber.i("[EPG] App restarting: $reason")
        val context: Context = application
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
            context.startActivity(
                Intent.makeRestartActivityTask(intent.component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        killProcess()
    }

    /** Завершить процесс приложения. */
    fun exitProcess(reason: String) {
        Timber.i("[EPG] Killing process: $reason")
        killProcess()
    }

    private fun killProcess() {
        Process.killProcess(Process.myPid())
        systemExitProcess(0)
    }
}
