package ru.gardetra.sbis.login.auth_security_list

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин списка сессий пользователя на устройствах. Список берёт данные у контроллера устройств
 * напрямую и ничего не получает от других плагинов и не предоставляет им.
 */
object AuthSecurityListPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}
