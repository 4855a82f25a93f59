/*
 * An entry point activity that holds back its real content until app initialization is settled.
 * onCreate builds a root FrameLayout and runs each behaviour. If the status is already final, it
 * shows the result at once. Otherwise, inside lifecycleScope, it redraws the progress view for
 * each progress state until the status leaves NotInitialized. On success the content factory runs,
 * then onActivityInit. On failure the assistant's failure fragment goes into the root container.
 * User interaction callbacks go to ActivityAssistant, and finish notifies each behaviour.
 */
package ru.gardetra.sbis.entrypoint_guard.activity

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.R
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Активити - точка входа: пока приложение инициализируется, показывает прогресс инициализации,
 * после успешной инициализации создаёт контент через [contentFactory] и [onActivityInit],
 * при ошибке показывает экран ошибки из [ActivityAssistant.InitFailureFactory].
 *
 * @param T тип наследника
 * @param behaviours поведения, применяемые к активити
 */
abstract class FlexibleEntryPointActivity<T : AppCompatActivity>(
    private val contentFactory: ActivityContentFactory<T>? = null,
    private vararg val behaviours: ActivityBehaviour<T>,
    private val onActivityInit: ((T, FrameLayout, Bundle?) -> Unit)? = null,
) : AppCompatActivity(), EntryPointGuard.EntryPoint {

    /**
     * The cast is not checked here; it holds only when the subclass is itself T.
     */
    @Suppress("UNCHECKED_CAST")
    private val self: T
        get() = this as T

    override fun attachBaseContext(newBase: Context?) {
        // The base context goes through the guard's patcher before the activity uses it.
        super.attachBaseContext(EntryPointGuard.baseContextPatcher(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fixed id gives the failure fragment transaction a container to replace into.
        val container = FrameLayout(this).apply { id = R.id.assistant_root_id }
        setContentView(container)
        // Behaviours run before any content exists, whatever the initialization status.
        behaviours.forEach { it.onCreate(self, container, savedInstanceState) }

        // The initializer's progress type is unknown here, so it is cast to Any? so that
        // progressStatus states can be passed to progressHandler.
        @Suppress("UNCHECKED_CAST")
        val initializer = EntryPointGuard.appInitializer as AppInitializer<Any?>
        val status = initializer.initStatus.value
        // Initialization has already completed or failed, for example when the activity is
        // recreated, so the result is shown synchronously with no progress screen.
        if (status != InitStatus.NotInitialized) {
            onInitFinished(status, container, savedInstanceState)
            return
        }
        lifecycleScope.launch {
            // This runs as a child job so it can be cancelled once the final status arrives. Each
            // new state clears the container before the handler draws into it.
            val progress = launch {
                initializer.progressStatus.collect { state ->
                    container.removeAllViews()
                    initializer.progressHandler.handle(this@FlexibleEntryPointActivity, container, state)
                }
            }
            val finalStatus = initializer.initStatus.first { it != InitStatus.NotInitialized }
            // Progress collection is cancelled before the container is cleared, so no later
            // progress state draws over the result.
            progress.cancel()
            container.removeAllViews()
            onInitFinished(finalStatus, container, savedInstanceState)
        }
    }

    private fun onInitFinished(status: InitStatus, container: FrameLayout, savedInstanceState: Bundle?) {
        when (status) {
            InitStatus.InitCompleted -> {
                contentFactory?.create(self, container, savedInstanceState)
                onActivityInit?.invoke(self, container, savedInstanceState)
            }
            is InitStatus.InitFailure -> {
                val fragment = EntryPointGuard.activityAssistant.initFailureFactory
                    .createFragment(status.errorMessage, status.throwable)
                supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
            }
            // Neither caller reaches this branch, since both check the status before calling.
            InitStatus.NotInitialized -> Unit
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        EntryPointGuard.activityAssistant.onUserInteraction(this)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        EntryPointGuard.activityAssistant.onUserLeaveHint(this)
    }

    override fun finish() {
        super.finish()
        // Behaviours are notified after super.finish() returns.
        behaviours.forEach { it.onFinish(self) }
    }
}
