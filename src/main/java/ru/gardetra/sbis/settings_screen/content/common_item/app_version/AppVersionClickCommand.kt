package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.content.res.Resources
import android.widget.Toast
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen_decl.Delegate

/** Нажатие на версию: считает нажатия до режима отладки и показывает пункты отладки, когда он включён. */
class AppVersionClickCommand(
    private val manager: ItemsVisibilityManager,
    private val logic: DebugClickLogic
) {

    fun run(resources: Resources, delegate: Delegate) {
        when (val result = logic.onClick()) {
            DebugClickLogic.ClickResult.AlreadyEnabled ->
                delegate.showToast(R.string.settings_screen_debug_mode_already_enabled_message)
            DebugClickLogic.ClickResult.Enabled -> {
                manager.show()
                delegate.showToast(R.string.settings_screen_debug_mode_enabled_message)
            }
            is DebugClickLogic.ClickResult.Counting -> delegate.runCustomActionWithContext { context ->
                val message = resources.getString(R.string.settings_screen_debug_mode_click_hint_format, result.clicksLeft)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
