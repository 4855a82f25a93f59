/*
 * Registers the discount-card feature: it declares a need for CommonSingletonComponent and
 * publishes DiscountCardCommandProvider. The component is built lazily from the stored feature
 * provider, so the dependency callback must have assigned that provider before anything reads
 * component.
 */
package ru.obnera.domain.discount_card

import ru.obnera.domain.discount_card.di.DaggerDiscountCardComponent
import ru.obnera.domain.discount_card.di.DiscountCardComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин работы с дисконтными картами.
 */
object DiscountCardPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the require callback below; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Built on first access, then reused because lazy caches its value.
     */
    private val component: DiscountCardComponent by lazy {
        DaggerDiscountCardComponent.builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .build()
    }

    /**
     * Returns the component itself, since DiscountCardComponent extends
     * DiscountCardCommandProvider; it is first read when this lambda runs.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DiscountCardCommandProvider::class.java) { component }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
