package ru.gardetra.sbis.toolbox_decl.localfeaturetoggle

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис локальных опций фич.
 */
interface LocalFeatureToggleService : Feature {

    /** Включена ли опция [id]. */
    fun isFeatureActivated(id: LocalFeature.Id): Boolean
}
