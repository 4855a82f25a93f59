package ru.gardetra.sbis.entrypoint_guard.init

import android.app.Application
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Интерфейс, описывающий методы инициализации приложения.
 *
 * @param T Событие с информацией о процессе инициализации.
 */
interface AppInitializer<T> : AppInitStateHolder<T> {
    /** Обработчик прогресса инициализации приложения. */
    val progressHandler: ProgressHandler<T>

    /** Список фич. */
    val features: List<FeatureWrapper<out Feature>>
        get() = emptyList()

    /** Действия, выполняемые при непосредственной инициализации приложения. */
    @MainThread
    fun initialize(application: Application, scope: CoroutineScope)

    /** Действия, выполняемые после инициализации приложения. */
    @MainThread
    fun postInitialize(scope: CoroutineScope)

    /** Интерфейс обработчика прогресса инициализации приложения. */
    interface ProgressHandler<T> {
        /** Обработка этапа инициализации приложения. */
        @MainThread
        fun <A> handle(activity: A, container: FrameLayout, state: T) where A : AppCompatActivity, A : EntryPoint
    }
}
