/*
 * Declares a plugin that publishes ReferralCardDetailsFeature under the
 * ReferralCardDetailsContentCreatorProvider key and requires eight providers. Each require
 * callback stores its provider into a lateinit field. singletonComponent is built lazily and once.
 * It first bundles the referral, wallet and utils command providers into a DomainCommandProvider.
 * It then passes that bundle, the common component, the login interface, a
 * ReferralCardDetailsCallback and the join-program event subject to
 * ReferralCardDetailsComponentInitializer. The informer and promocode-details providers are
 * internal and are not read while the component is built.
 */
package ru.gardetra.showcase.referral_card_details

import ru.evlaria.clients.domain.syroria_google_pay_wallet.GPayWalletCommandProvider
import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsContentCreatorProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider
import ru.obnera.domain.utils.UtilsCommandProvider
import ru.obnera.domain.utils.feature.JoinReferralProgramEventProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsFeature
import ru.gardetra.showcase.referral_card_details.di.DomainCommandProvider
import ru.gardetra.showcase.referral_card_details.di.ReferralCardDetailsComponent
import ru.gardetra.showcase.referral_card_details.di.ReferralCardDetailsComponentInitializer

object ReferralCardDetailsPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReferralCardDetailsContentCreatorProvider::class.java) { ReferralCardDetailsFeature() },
    )

    /**
     * Each require hands over a FeatureProvider rather than the instance itself. The callbacks
     * only store it, and get() is called later.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
        }
        .require(ReferralCommandProvider::class.java) {
            referralCommandProvider = it
        }
        .require(GPayWalletCommandProvider::class.java) {
            gPayWalletCommandProvider = it
        }
        .require(LoginInterface::class.java) {
            loginInterfaceProvider = it
        }
        .require(JoinReferralProgramEventProvider::class.java) {
            joinReferralProgramEventProvider = it
        }
        .require(UtilsCommandProvider::class.java) {
            utilsCommandProvider = it
        }
        .require(GlobalInformerInterface::class.java) {
            globalInformerInterface = it
        }
        .require(PromocodeDetailsFragmentProvider::class.java) {
            promocodeDetailsFragmentProvider = it
        }
        .build()

    override val customizationOptions = Unit

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var referralCommandProvider: FeatureProvider<ReferralCommandProvider>

    private lateinit var gPayWalletCommandProvider: FeatureProvider<GPayWalletCommandProvider>

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    private lateinit var joinReferralProgramEventProvider: FeatureProvider<JoinReferralProgramEventProvider>

    private lateinit var utilsCommandProvider: FeatureProvider<UtilsCommandProvider>

    /**
     * Unlike the private providers, this one and promocodeDetailsFragmentProvider are internal and
     * are not read when the component is built. Module code must call get() on them itself, and
     * only after the require callbacks have run.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    internal lateinit var promocodeDetailsFragmentProvider: FeatureProvider<PromocodeDetailsFragmentProvider>

    /**
     * Every lateinit field read here must already be set, or accessing this property throws
     * UninitializedPropertyAccessException. Because lazy caches the result, each get() below runs
     * only on the first successful access.
     */
    internal val singletonComponent: ReferralCardDetailsComponent by lazy {
        val domainCommandProvider = DomainCommandProvider(
            referralCommandProvider.get(),
            gPayWalletCommandProvider.get(),
            utilsCommandProvider.get()
            )
        ReferralCardDetailsComponentInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            loginInterface = loginInterfaceProvider.get(),
            provider = domainCommandProvider,
            dependency = ReferralCardDetailsCallback(),
            joinReferralProgramEventSubject = joinReferralProgramEventProvider.get().joinReferralProgramEventSubject
        ).init()
    }
}
