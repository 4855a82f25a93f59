package ru.gardetra.sbis.socnet_rating

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeatureImpl

/**
 * Плагин рейтинга соцсети: блок действий над объектом и детализация его оценок.
 */
object SocnetRatingPlugin : BasePlugin<Unit>() {

    /** Фича рейтинга; создаётся при первом обращении. */
    val feature: SocnetRatingFeature by lazy { SocnetRatingFeatureImpl() }

    override val dependency: Dependency = Dependency.Builder().build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SocnetRatingFeature::class.java) { feature }
    )

    override val customizationOptions: Unit = Unit
}
