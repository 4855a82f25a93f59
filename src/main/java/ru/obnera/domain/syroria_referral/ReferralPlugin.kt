/*
 * Registers the referral feature. It declares CommonSingletonComponent as a required dependency
 * and publishes a ReferralCommandProvider whose wrapper comes from a lazily built
 * ReferralComponent.
 */
package ru.obnera.domain.syroria_referral

import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper
import ru.obnera.domain.syroria_referral.di.DaggerReferralComponent
import ru.obnera.domain.syroria_referral.di.ReferralComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд бонусной программы.
 */
object ReferralPlugin : BasePlugin<Unit>() {

    /**
     * Built on the first read of wrapper. Reading it before the dependency callback sets
     * featureProvider throws UninitializedPropertyAccessException.
     */
    private val component: ReferralComponent by lazy {
        DaggerReferralComponent.factory().create(featureProvider.get())
    }

    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReferralCommandProvider::class.java) {
            // Each read goes to the component, whose scoped binding returns the same instance.
            object : ReferralCommandProvider {
                override val wrapper: ReferralCommandWrapper
                    get() = component.wrapper
            }
        }
    )

    /**
     * The require callback is the only place featureProvider is assigned.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
