/*
 * Connects the referral program screen to the plugin system: the dependency builder stores a
 * provider for each of four required features in the lateinit fields, the api exposes
 * ReferralDetailsFragmentProvider through ReferralDetailsFeature, and singletonComponent assembles
 * the module's component from those providers on first access. The require callbacks must have run
 * before singletonComponent is first read, because reading an unassigned lateinit field throws
 * UninitializedPropertyAccessException.
 */
package ru.obnera.referral_details

import java.util.UUID
import ru.obnera.declaration.feature.referral_details.ReferralDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_share.ui.ReferralShareContentCreatorProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider
import ru.obnera.referral_details.contract.ReferralDetailsDependency
import ru.obnera.referral_details.contract.ReferralDetailsFeature
import ru.obnera.referral_details.di.DomainCommandProvider
import ru.obnera.referral_details.di.ReferralDetailsComponent
import ru.obnera.referral_details.di.ReferralDetailsComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин экрана реферальной программы компании.
 */
object ReferralDetailsPlugin : BasePlugin<Unit>() {

    /**
     * Assigned only by the require callbacks in dependency; none is read until singletonComponent
     * is built.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var referralCommandProvider: FeatureProvider<ReferralCommandProvider>
    private lateinit var purchaseCommandProvider: FeatureProvider<PurchaseCommandProvider>
    private lateinit var referralShareContentCreatorProvider: FeatureProvider<ReferralShareContentCreatorProvider>

    /**
     * Строится один раз, при первом открытии экрана, когда все зависимости уже доставлены.
     */
    internal val singletonComponent: ReferralDetailsComponent by lazy {
        // Calls get() on the share provider each time a share fragment is requested, not when the
        // component is built.
        val dependency = object : ReferralDetailsDependency {
            override fun getReferralShareFragment(companyUuid: UUID) =
                referralShareContentCreatorProvider.get()
                    .getReferralShareContentCreator(companyUuid)
                    .createFragment()
        }
        // The lazy delegate runs this once, so the component and the command providers taken here
        // are shared by every later reader.
        ReferralDetailsComponentInitializer(
            singletonComponent = commonSingletonComponentProvider.get(),
            domainProvider = DomainCommandProvider(
                referralCommandProvider = referralCommandProvider.get(),
                purchaseCommandProvider = purchaseCommandProvider.get()
            ),
            dependency = dependency
        ).init()
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReferralDetailsFragmentProvider::class.java) { ReferralDetailsFeature() }
    )

    /**
     * Each require callback stores the provider it receives into the matching field above.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(ReferralCommandProvider::class.java) { referralCommandProvider = it }
        .require(PurchaseCommandProvider::class.java) { purchaseCommandProvider = it }
        .require(ReferralShareContentCreatorProvider::class.java) { referralShareContentCreatorProvider = it }
        .build()

    /**
     * The plugin takes no customization options.
     */
    override val customizationOptions: Unit = Unit
}
