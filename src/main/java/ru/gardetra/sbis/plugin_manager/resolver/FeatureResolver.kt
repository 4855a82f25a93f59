package ru.gardetra.sbis.plugin_manager.resolver

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Находит среди предоставленных фич поставщиков нужной.
 */
interface FeatureResolver {

    /**
     * @param featureClass класс нужной фичи
     * @param available все предоставленные фичи в порядке регистрации плагинов
     * @return поставщики фичи в порядке регистрации
     */
    fun resolve(
        featureClass: Class<out Feature>,
        available: List<FeatureWrapper<out Feature>>
    ): List<FeatureWrapper<out Feature>>
}
