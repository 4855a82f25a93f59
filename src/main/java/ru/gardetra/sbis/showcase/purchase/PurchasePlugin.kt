/*
 * Plugin object for the purchases feature. Its dependency builder names the providers it needs
 * from other plugins, and each setter lambda stores one of them in a field below. Its api exposes
 * PurchaseFeature under the PurchaseFragmentProvider type. The lazy purchaseComponent reads those
 * fields to build the feature's component, so every required field must be assigned before
 * purchaseComponent is first accessed.
 */
package ru.gardetra.sbis.showcase.purchase

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.obnera.declaration.feature.codereader.ui.CodeReaderFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.purchase.ui.PurchaseFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.purchasestats.ui.PurchaseStatsFragmentProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.syroria.purchase_carousel.PurchaseCarouselCommandProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.purchase.contract.PurchaseDependency
import ru.gardetra.sbis.showcase.purchase.contract.PurchaseFeature
import ru.gardetra.sbis.showcase.purchase.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.purchase.di.PurchaseComponent
import ru.gardetra.sbis.showcase.purchase.di.PurchaseComponentInitializer
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Класс плагина фичи "Покупки".
 */
object PurchasePlugin : BasePlugin<PurchasePlugin.PurchaseCustomizationOptions>() {

    /**
     * One shared mutable instance; since both flags are var, a change made through it is seen by
     * anything that later reads these options.
     */
    override val customizationOptions: PurchaseCustomizationOptions = PurchaseCustomizationOptions()

    /**
     * Each require or optional call pairs a type with a lambda that, when invoked with the
     * resolved FeatureProvider, writes it to the matching field; the two optional entries target
     * nullable fields, all others target lateinit fields.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(PurchaseDetailsFragmentProvider::class.java) { purchaseDetailsFragmentProvider = it }
            .require(CertificateDetailsFragmentProvider::class.java) { certificateDetailsFragmentProvider = it }
            .optional(CodeReaderFragmentProvider::class.java) { codeReaderFragmentProvider = it }
            .optional(PurchaseStatsFragmentProvider::class.java) { purchaseStatsFragmentProvider = it }
            .require(PurchaseCommandProvider::class.java) { purchaseCommandProvider = it }
            .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
            .require(PurchaseCarouselCommandProvider::class.java) { purchaseCarouselCommandProvider = it }
            .require(OrderFlowHostFragmentProvider::class.java) { orderFlowHostFragmentProvider = it }
            .require(SbisPeriodPickerFeature::class.java) { periodPickerFeatureProvider = it }
            .require(CompanyCommandProvider::class.java) { companyCommandProvider = it }
            .build()

    /**
     * The factory lambda creates a PurchaseFeature, which is published as the implementation of
     * PurchaseFragmentProvider.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(PurchaseFragmentProvider::class.java) {PurchaseFeature()}
    )

    /**
     * Reading any lateinit field before its dependency lambda has run throws
     * UninitializedPropertyAccessException, which would happen if purchaseComponent were accessed
     * too early.
     */
    private lateinit var purchaseDetailsFragmentProvider: FeatureProvider<PurchaseDetailsFragmentProvider>
    private lateinit var certificateDetailsFragmentProvider: FeatureProvider<CertificateDetailsFragmentProvider>
    private lateinit var orderFlowHostFragmentProvider: FeatureProvider<OrderFlowHostFragmentProvider>
    /**
     * Stays null when the optional dependency is not supplied; getCodeReaderFragment then returns
     * null instead of failing.
     */
    private var codeReaderFragmentProvider: FeatureProvider<CodeReaderFragmentProvider>? = null
    private var purchaseStatsFragmentProvider: FeatureProvider<PurchaseStatsFragmentProvider>? = null
    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>

    private lateinit var purchaseCommandProvider: FeatureProvider<PurchaseCommandProvider>

    /**
     * Internal rather than private, so code elsewhere in the module can reach the informer
     * directly.
     */
    internal lateinit var globalInformerInterface : FeatureProvider<GlobalInformerInterface>

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var purchaseCarouselCommandProvider: FeatureProvider<PurchaseCarouselCommandProvider>

    private lateinit var periodPickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>


    /**
     * Built on the first access and then cached; with the default synchronized lazy, concurrent
     * first reads build it only once, and if building throws, the next access tries again.
     */
    internal val purchaseComponent: PurchaseComponent by lazy {
        // Calls get() once on each of the three command providers and bundles the results for the
        // component.
        val domainCommandProvider = DomainCommandProvider(
                purchaseCommandProvider.get(),
                purchaseCarouselCommandProvider.get(),
                companyCommandProvider.get()
        )
        // The anonymous PurchaseDependency delegates four interfaces to instances fetched once
        // here, so they are fixed for the component's lifetime; the value of init() becomes
        // purchaseComponent.
        PurchaseComponentInitializer(
                commonSingletonComponentProvider.get(),
                domainCommandProvider,
                object : PurchaseDependency,
                        PurchaseDetailsFragmentProvider by purchaseDetailsFragmentProvider.get(),
                        CertificateDetailsFragmentProvider by certificateDetailsFragmentProvider.get(),
                        OrderFlowHostFragmentProvider by orderFlowHostFragmentProvider.get(),
                        SbisPeriodPickerFeature by periodPickerFeatureProvider.get() {
                    // Unlike the delegated interfaces, this optional provider is looked up on
                    // every call, not captured when the component is built.
                    override fun getCodeReaderFragment(manualInputStrategy: ManualInputStrategy): Fragment? {
                        // Returns null if the provider is absent or its get() yields null.
                        return codeReaderFragmentProvider?.get()?.getCodeReaderFragment(manualInputStrategy)
                    }

                    override fun getPurchaseStatsFragment(): Fragment? {
                        // Returns null when no stats provider was supplied, following the same
                        // pattern as getCodeReaderFragment.
                        return purchaseStatsFragmentProvider?.get()?.getPurchaseStatsFragment()
                    }
                }
        ).init()
    }

    /**
     * Настройки кастомизации плагина.
     *
     * @param withPurchaseStats признак отображения модуля статистики по покупкам. По умолчанию - true.
     * @param withScanButton    признак отображения кнопки сканирования. По умолчанию - true.
     */
    data class PurchaseCustomizationOptions(
            var withPurchaseStats: Boolean = true,
            var withScanButton: Boolean = true)


}
