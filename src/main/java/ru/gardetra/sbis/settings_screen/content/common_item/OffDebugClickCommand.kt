package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.ItemsVisibilityManager
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/** Нажатие "Выключить режим отладки": выключает режим и прячет пункты отладки. */
class OffDebugClickCommand(
    private val logic: DebugClickLogic,
    private val visibilityManager: ItemsVisibilityManager
) : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(resources: Resources, delegate: Delegate, view: ButtonView) {
        logic.disable()
        visibilityManager.hide()
    }
}
