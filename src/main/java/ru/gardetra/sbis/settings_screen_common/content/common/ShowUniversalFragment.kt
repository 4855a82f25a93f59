package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Нажатие, которое открывает экран из [createFragment] поверх настроек, с навигацией назад.
 * Второй аргумент [createFragment] - показывать ли на экране кнопку "назад".
 */
class ShowUniversalFragment(
    private val createFragment: (Context, Boolean) -> Fragment
) : (Resources, Delegate, Any?) -> Unit {

    override fun invoke(resources: Resources, delegate: Delegate, view: Any?) {
        delegate.showFragment { context -> createFragment(context, true) }
    }
}
