/*
 * A do-nothing AppInitializer whose state always reports initialization as finished, so code that
 * checks it continues at once. Its progress is null and never needs user interaction, and
 * initialize, postInitialize and the progress handler do nothing.
 */
package ru.gardetra.sbis.entrypoint_guard.init

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint

/**
 * Класс, описывающий заглушку для интерфейса [AppInitializer].
 */
internal object AppInitializerStub : AppInitializer<Any?> {
    /**
     * The flow is exposed only as StateFlow and never updated here, so the status stays
     * InitCompleted.
     */
    override val initStatus: StateFlow<AppInitStateHolder.InitStatus> =
        MutableStateFlow(AppInitStateHolder.InitStatus.InitCompleted)
    override val progressStatus: StateFlow<Any?> = MutableStateFlow(null)
    override fun isProgressStatusRequireUserInteraction(state: Any?): Boolean = false
    override val progressHandler: AppInitializer.ProgressHandler<Any?> =
        object : AppInitializer.ProgressHandler<Any?> {
            override fun <A> handle(activity: A, container: FrameLayout, state: Any?)
                    where A : AppCompatActivity, A : EntryPoint {
            }
        }

    override fun initialize(application: Application, scope: CoroutineScope) {
    }

    override fun postInitialize(scope: CoroutineScope) {
    }
}
