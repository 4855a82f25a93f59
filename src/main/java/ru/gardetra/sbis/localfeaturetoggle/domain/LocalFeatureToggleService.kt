package ru.gardetra.sbis.localfeaturetoggle.domain

import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService as LocalFeatureToggleServiceApi

/**
 * Сервис локальных опций фич, собранных с модулей: опция включена, если её так переключили на экране опций,
 * иначе — если таково её значение по умолчанию.
 */
internal class LocalFeatureToggleService(
    val features: Set<LocalFeature>
) : LocalFeatureToggleServiceApi {

    private val switched = mutableMapOf<LocalFeature.Id, Boolean>()

    override fun isFeatureActivated(id: LocalFeature.Id): Boolean =
        switched[id] ?: features.firstOrNull { it.id == id }?.defaultValue ?: false

    /** Включить или выключить опцию [id] до конца процесса. */
    fun setFeatureActivated(id: LocalFeature.Id, isActivated: Boolean) {
        switched[id] = isActivated
    }
}
