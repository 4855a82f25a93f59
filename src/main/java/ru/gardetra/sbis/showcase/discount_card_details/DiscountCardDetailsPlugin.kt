/*
 * Registers the discount card details feature with the plugin framework as a single object. It
 * publishes one implementation of DiscountCardDetailsFragmentProvider, declares the features it
 * needs or can use, and stores the FeatureProvider delivered for each. Those providers are read
 * only when singletonComponent is first accessed, which builds the feature's DI component from the
 * resolved features. Every require callback must therefore have run before singletonComponent is
 * touched, or reading a lateinit property throws UninitializedPropertyAccessException.
 * Customization options are a mutable object that the host can adjust.
 */
package ru.gardetra.sbis.showcase.discount_card_details

import androidx.fragment.app.Fragment
import ru.evlaria.clients.domain.syroria_google_pay_wallet.GPayWalletCommandProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsFragmentProvider
import ru.obnera.declaration.feature.discountcardnumber.ui.DiscountCardNumberFragmentProvider
import ru.obnera.declaration.feature.discountcardsaver.ui.DiscountCardSaverFragmentProvider
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsContentCreatorProvider
import ru.obnera.declaration.feature.referral_details.ReferralDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_share.ui.ReferralShareContentCreatorProvider
import ru.obnera.domain.applyable_company.ApplyableCompanyCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.discount_card.DiscountCardCommandProvider
import ru.obnera.domain.utils.feature.JoinReferralProgramEventProvider
import ru.obnera.models.model.discountcard.DiscountCardNumberModel
import ru.obnera.models.model.discountcard.DiscountCardPhotoEditModel
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.discount_card_details.contract.DiscountCardDetailsDependency
import ru.gardetra.sbis.showcase.discount_card_details.contract.DiscountCardDetailsFeature
import ru.gardetra.sbis.showcase.discount_card_details.di.DiscountCardDetailsComponent
import ru.gardetra.sbis.showcase.discount_card_details.di.DiscountCardDetailsComponentInitializer
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

object DiscountCardDetailsPlugin: BasePlugin<DiscountCardDetailsPlugin.DiscountCardDetailsCustomizationOptions>() {

    /**
     * Every lateinit provider here is assigned only by its require callback in dependency and is
     * read only inside the singletonComponent initializer.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>

    private lateinit var referralDetailsFragmentProvider: FeatureProvider<ReferralDetailsFragmentProvider>

    private lateinit var referralCardDetailsContentCreatorProvider:
            FeatureProvider<ReferralCardDetailsContentCreatorProvider>

    private lateinit var referralShareContentCreatorProvider:
            FeatureProvider<ReferralShareContentCreatorProvider>

    private lateinit var discountCardCommandProvider: FeatureProvider<DiscountCardCommandProvider>

    private lateinit var gPayWalletCommandProvider: FeatureProvider<GPayWalletCommandProvider>

    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>

    private lateinit var applyableCompanyCommandProvider: FeatureProvider<ApplyableCompanyCommandProvider>

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    /**
     * This and the next two providers are registered through optional rather than require, so they
     * can stay null; the hand-written fragment methods below then return null instead of a
     * fragment.
     */
    private var discountCardNumberFragmentProvider: FeatureProvider<DiscountCardNumberFragmentProvider>? = null

    private var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? = null

    private var discountCardSaverFragmentProvider: FeatureProvider<DiscountCardSaverFragmentProvider>? = null

    private lateinit var joinReferralProgramEventProvider: FeatureProvider<JoinReferralProgramEventProvider>

    /**
     * Exposes a single API: the DiscountCardDetailsFragmentProvider contract, backed by a lambda
     * that creates a new DiscountCardDetailsFeature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            DiscountCardDetailsFragmentProvider::class.java
        ) { DiscountCardDetailsFeature() }
    )

    /**
     * Each require or optional call pairs a feature interface with a callback that stores the
     * provider passed to it in the matching field.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactory = it }
        .require(DiscountCardCommandProvider::class.java) { discountCardCommandProvider = it }
        .require(ReferralDetailsFragmentProvider::class.java) { referralDetailsFragmentProvider = it }
        .require(ReferralCardDetailsContentCreatorProvider::class.java) {
            referralCardDetailsContentCreatorProvider = it
        }
        .require(ReferralShareContentCreatorProvider::class.java) {
            referralShareContentCreatorProvider = it
        }
        .require(GPayWalletCommandProvider::class.java) {
            gPayWalletCommandProvider = it
        }
        .require(CompanyCommandProvider::class.java) {
            companyCommandProvider = it
        }
        .require(ApplyableCompanyCommandProvider::class.java) {
            applyableCompanyCommandProvider = it
        }
        .require(JoinReferralProgramEventProvider::class.java) {
            joinReferralProgramEventProvider = it
        }
        .optional(DiscountCardNumberFragmentProvider::class.java) {
            discountCardNumberFragmentProvider = it
        }
        .optional(DiscountCardSaverFragmentProvider::class.java) {
            discountCardSaverFragmentProvider = it
        }
        .optional(CompanyDetailsFragmentProvider::class.java) {
            companyDetailsFragmentProvider = it
        }
        .require(LoginInterface::class.java) {
            loginInterfaceProvider = it
        }
        .build()

    /**
     * Kotlin's default lazy is synchronized, so the component is built once on first access even
     * if several threads reach it together. Each access after that returns the same instance.
     */
    internal val singletonComponent: DiscountCardDetailsComponent by lazy {
        // Groups four domain command providers into one object, resolving each feature with get()
        // at this moment.
        val domainCommandProvider =
            DiscountCardDetailsComponentInitializer.DomainCommandProvider(
                discountCardCommandProvider.get(),
                gPayWalletCommandProvider.get(),
                companyCommandProvider.get(),
                applyableCompanyCommandProvider.get()
            )
        // The initializer receives all resolved features, and its init() result becomes the cached
        // component.
        DiscountCardDetailsComponentInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            commandProvider = domainCommandProvider,
            loginInterface = loginInterfaceProvider.get(),
            dependency = object : DiscountCardDetailsDependency,
                ReferralCardDetailsContentCreatorProvider by referralCardDetailsContentCreatorProvider.get(),
                ReferralShareContentCreatorProvider by referralShareContentCreatorProvider.get(),
                ReferralDetailsFragmentProvider by referralDetailsFragmentProvider.get(),
                ViewerSliderIntentFactory by viewerSliderIntentFactory.get() {
                // The safe-call chain yields null when the optional company details feature was
                // not supplied, and forwards the parameter unchanged otherwise.
                override fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy): Fragment? {
                    return companyDetailsFragmentProvider?.get()?.getCompanyDetailsFragment(companyDetailsParamBy)
                }
                // Same pattern: a missing card number feature gives a null Fragment, and the model
                // is passed through as is.
                override fun getDiscountCardNumberFragment(discountCardNumberModel: DiscountCardNumberModel): Fragment? {
                    return discountCardNumberFragmentProvider?.get()?.getDiscountCardNumberFragment(discountCardNumberModel)
                }
                // Both saver methods share discountCardSaverFragmentProvider, so one missing
                // optional feature disables both the new-card fragment and the photo-edit
                // fragment.
                override fun getDiscountCardSaverFragmentForCreateNewCard(id: Long): Fragment? {
                    return discountCardSaverFragmentProvider?.get()?.getDiscountCardSaverFragmentForCreateNewCard(id)
                }
                // The photo-edit variant passes cardToEdit straight to the saver feature and
                // returns whatever fragment it produces, or null.
                override fun getDiscountCardSaverFragmentForEditCardPhoto(cardToEdit: DiscountCardPhotoEditModel): Fragment? {
                    return discountCardSaverFragmentProvider?.get()?.getDiscountCardSaverFragmentForEditCardPhoto(cardToEdit)
                }
            },
            joinReferralProgramEventSubject = joinReferralProgramEventProvider.get().joinReferralProgramEventSubject
        ).init()
    }

    /**
     * Настройки кастомизации фичи показа деталей Дисконтной карты
     *
     * @property enableToCompanyAction - признак разрешения перехода по ссылке на компанию при отображении информации о Дисконтной карте
     */
    data class DiscountCardDetailsCustomizationOptions(
        var enableToCompanyAction: Boolean = true
    )

    /**
     * Starts with enableToCompanyAction set to true. Because the data class property is a var, a
     * host can change it on this shared instance, and whatever reads customizationOptions sees the
     * change.
     */
    override val customizationOptions = DiscountCardDetailsCustomizationOptions()
}
