package ru.gardetra.sbis.plugin_manager.resolver

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Поставщик фичи тот, кто объявил в API ровно её класс.
 */
class SimpleFeatureResolver : FeatureResolver {

    override fun resolve(
        featureClass: Class<out Feature>,
        available: List<FeatureWrapper<out Feature>>
    ): List<FeatureWrapper<out Feature>> = available.filter { it.api == featureClass }
}
