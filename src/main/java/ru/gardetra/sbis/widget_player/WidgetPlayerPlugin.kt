package ru.gardetra.sbis.widget_player

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин проигрывателя виджетов. Проигрыватель настраивают его пользователи (конфигурация виджетов
 * передается конвертеру), поэтому плагин не предоставляет фич и ничего не требует.
 */
object WidgetPlayerPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit
}
