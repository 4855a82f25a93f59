package ru.gardetra.sbis.settings_screen.content.common_item.exit

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/** Выход из приложения через [dependency]. */
class LogoutAction(
    private val dependency: SettingsScreenExitDependency
) : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(resources: Resources, delegate: Delegate, view: ButtonView) {
        delegate.runCustomActionWithContext(dependency::logout)
    }
}
