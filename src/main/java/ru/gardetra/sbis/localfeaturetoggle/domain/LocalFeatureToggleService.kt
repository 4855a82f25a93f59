package ru.gardetra.sbis.localfeaturetoggle.domain

import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService as LocalFeatureToggleServiceApi

/**
 * Сервис локальных опций фич, собранных с модулей: опция включена, если таково её значение по умолчанию.
 */
internal class LocalFeatureToggleService(
    private val features: Set<LocalFeature>
) : LocalFeatureToggleServiceApi {

    override fun isFeatureActivated(id: LocalFeature.Id): Boolean =
        features.firstOrNull { it.id == id }?.defaultValue ?: false
}
