package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic

/** Показывает пункты отладки, только если режим отладки включён. */
class InitializeCommand {

    fun run(manager: ItemsVisibilityManager) {
        if (DebugClickLogic.debugModeEnabled) manager.show() else manager.hide()
    }
}
