/*
 * Registers a plugin that publishes the certificate details fragment provider and collects the
 * providers that feature depends on. The callbacks given to the dependency builder store each
 * provider in a field. The lazy singleton component later reads those fields to assemble command
 * and fragment dependencies and to initialize the component once. Every required provider must be
 * stored before singletonComponent or periodPickerFeature is first read, or the lateinit access
 * throws.
 */
package ru.gardetra.sbis.showcase.certificate_details

import androidx.fragment.app.Fragment
import ru.evlaria.clients.domain.syroria_google_pay_wallet.GPayWalletCommandProvider
import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.syroria_certificate.CertificateCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.certificate_details.contract.CertificateDetailsFeature
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsDependency
import ru.gardetra.sbis.showcase.certificate_details.di.CertificateDetailsComponent
import ru.gardetra.sbis.showcase.certificate_details.di.CertificateDetailsComponentInitializer
import ru.gardetra.sbis.showcase.certificate_details.di.DomainCommandProvider
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

object CertificateDetailsPlugin : BasePlugin<Unit>() {

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var certificateCommandProvider: FeatureProvider<CertificateCommandProvider>
    private lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>
    private lateinit var loyaltyPaymentFragmentProvider: FeatureProvider<LoyaltyPaymentFragmentProvider>
    private lateinit var gPayWalletCommandProvider: FeatureProvider<GPayWalletCommandProvider>
    private lateinit var periodPickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>
    /**
     * Nullable instead of lateinit because it is only filled by the optional registration and may
     * never be assigned.
     */
    private var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? = null

    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * Calls get() on every read instead of caching the feature instance.
     */
    internal val periodPickerFeature: SbisPeriodPickerFeature get() = periodPickerFeatureProvider.get()

    /**
     * Built on first access and then cached by lazy, so the providers are resolved only at that
     * point. Reading it before the required callbacks have run throws
     * UninitializedPropertyAccessException.
     */
    internal val singletonComponent: CertificateDetailsComponent by lazy {
        // Bundles the certificate, wallet and current order commands into one object passed to the
        // initializer.
        val domainCommandProvider = DomainCommandProvider(
            certificateCommandProvider.get(),
            gPayWalletCommandProvider.get(),
            currentOrderCommandProvider.get()
        )
        val commonSingletonComponent = commonSingletonComponentProvider.get()
        // LoyaltyPaymentFragmentProvider members are delegated to the instance fetched right now,
        // so later changes to that provider field do not affect this object.
        object : CertificateDetailsDependency,
            LoyaltyPaymentFragmentProvider by loyaltyPaymentFragmentProvider.get()
            {
                // The company details feature is optional, so the fragment may be absent
                override fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy) : Fragment? {
                    // The safe calls return null when no provider was registered, and also when
                    // the registered one yields no fragment.
                    return companyDetailsFragmentProvider?.get()?.getCompanyDetailsFragment(companyDetailsParamBy)
                }
            }
            .let {
                // The value returned by init() becomes the cached component.
                CertificateDetailsComponentInitializer(
                    commonSingletonComponent,
                    domainCommandProvider,
                    it
                ).init()
            }

    }

    /**
     * Exposes CertificateDetailsFragmentProvider backed by a factory that creates a new
     * CertificateDetailsFeature each time it runs.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CertificateDetailsFragmentProvider::class.java) { CertificateDetailsFeature() },
    )

    /**
     * The plugin takes no customization options.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Each require callback assigns one lateinit field. The optional registration is the only one
     * allowed to be missing, which is why its field stays null in that case.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(CertificateCommandProvider::class.java) { certificateCommandProvider = it }
        .require(CurrentOrderCommandProvider::class.java) { currentOrderCommandProvider = it }
        .require(LoyaltyPaymentFragmentProvider::class.java) {
            loyaltyPaymentFragmentProvider = it
        }
        .require(GPayWalletCommandProvider::class.java) { gPayWalletCommandProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .require(SbisPeriodPickerFeature::class.java) { periodPickerFeatureProvider = it }
        .optional(CompanyDetailsFragmentProvider::class.java) { companyDetailsFragmentProvider = it }
        .build()

}
