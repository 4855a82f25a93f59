package ru.gardetra.sbis.settings_screen_common.content

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Счётчик кнопки от [counterProvider]. [CounterProvider] не объявляет, как прочитать значение,
 * поэтому счётчик кнопки остаётся скрытым.
 */
class CounterInitializer<T>(
    @Suppress("unused") private val counterProvider: CounterProvider<T>
) : Initialize<ButtonView> {

    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {
        view.counter.value = 0
    }
}
