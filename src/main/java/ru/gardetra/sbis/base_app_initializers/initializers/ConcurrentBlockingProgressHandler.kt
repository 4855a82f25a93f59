package ru.gardetra.sbis.base_app_initializers.initializers

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Обработчик прогресса инициализаторов без промежуточных состояний: их прогресс всегда пуст,
 * показывать нечего.
 */
internal class ConcurrentBlockingProgressHandler : AppInitializer.ProgressHandler<Any?> {

    override fun <A> handle(activity: A, container: FrameLayout, state: Any?)
        where A : AppCompatActivity, A : EntryPoint = Unit
}
