/*
 * Restarts the app when the platform's restartRequired event fires. start subscribes
 * restartCallback once, and each event launches restart on dispatchers.appScope. restart fetches
 * the package's launch intent and starts it from the Application context in a fresh task.
 */
package ru.gardetra.sbis.login.common.data.controllers

import android.app.Application
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.platform.generated.RestartCallback
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Перезапускает приложение, когда платформа сообщает, что перезапуск нужен.
 */
class RestartAppController @Inject constructor(
    private val restartCallbackManager: DependencyProvider<RestartCallbackManager>,
    private val context: Application,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Non-null after the first start, so later start calls subscribe nothing.
     */
    private var subscription: Subscription? = null

    private val restartCallback = object : RestartCallback() {
        override fun onEvent() {
            dispatchers.appScope.launch { restart() }
        }
    }

    fun start() {
        if (subscription == null) {
            subscription = restartCallbackManager.get().restartRequired().subscribe(restartCallback)
        }
    }

    private fun restart() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK allows starting an activity from a non-activity context, and CLEAR_TASK drops
        // the current task's activities before the launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
