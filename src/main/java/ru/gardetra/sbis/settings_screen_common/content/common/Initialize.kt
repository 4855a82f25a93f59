package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Загрузка данных пункта настроек, когда пункт показан: пишет их в показываемое состояние [V].
 */
interface Initialize<V> : (LifecycleOwner, Resources, Delegate, V) -> Unit {

    /** Экран закрыт: остановить загрузку. */
    fun dispose() = Unit
}
