package ru.gardetra.sbis.richtext

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля rich text. Конвертеры создаются по месту использования, а настройка открытия
 * декорированных ссылок задаётся приложением через [converter.cfg.RichTextGlobalConfiguration].
 */
object RichTextPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}
