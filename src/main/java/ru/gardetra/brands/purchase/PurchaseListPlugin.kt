/*
 * Declares a plugin that lists eight required dependencies, stores each resolved provider in a
 * lateinit field, and exposes one feature, PurchaseListFeature, under the
 * PurchaseListFragmentProvider key. The purchase list component is built lazily on first access
 * from four of those providers plus a listener. So every dependency callback must have run before
 * purchaseListComponent or any internal provider field is read.
 */
package ru.gardetra.brands.purchase

import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.syroria.purchase_carousel.PurchaseCarouselCommandProvider
import ru.gardetra.brands.declaration.purchase_list.PurchaseListFragmentProvider
import ru.gardetra.brands.purchase.contract.PurchaseListFeature
import ru.gardetra.brands.purchase.di.DomainCommandProvider
import ru.gardetra.brands.purchase.di.PurchaseComponentInitializer
import ru.gardetra.brands.purchase.di.PurchaseListComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

object PurchaseListPlugin : BasePlugin<Unit>() {
    /**
     * Each require callback assigns its provider to the matching field. Reading a field before its
     * callback has run throws UninitializedPropertyAccessException.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponent = it
        }
        .require(PurchaseDetailsFragmentProvider::class.java) {
            purchaseDetailsFragmentProvider = it
        }
        .require(PurchaseCommandProvider::class.java) {
            purchaseCommandProvider = it
        }
        .require(PurchaseCarouselCommandProvider::class.java) {
            purchaseCarouselCommandProvider = it
        }
        .require(CertificateDetailsFragmentProvider::class.java) {
            certificateDetailsFragmentProvider = it
        }
        .require(GlobalInformerInterface::class.java) {
            globalInformerInterface = it
        }
        .require(OrderFlowHostFragmentProvider::class.java) {
            orderFlowHostFragmentProvider = it
        }
        .require(CompanyCommandProvider::class.java) {
            companyCommandProvider = it
        }
        .build()

    /**
     * Unit means this plugin takes no customization options.
     */
    override val customizationOptions: Unit = Unit

    /**
     * The only feature offered: the lambda returns a new PurchaseListFeature, keyed by the
     * PurchaseListFragmentProvider interface.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PurchaseListFragmentProvider::class.java) {
            PurchaseListFeature()
        }
    )

    /**
     * Fields hold providers rather than resolved instances, so get() is deferred until a value is
     * actually needed.
     */
    internal lateinit var purchaseDetailsFragmentProvider: FeatureProvider<PurchaseDetailsFragmentProvider>

    /**
     * The private providers are read only by the purchaseListComponent initializer below.
     */
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var purchaseCommandProvider: FeatureProvider<PurchaseCommandProvider>
    private lateinit var purchaseCarouselCommandProvider: FeatureProvider<PurchaseCarouselCommandProvider>
    internal lateinit var certificateDetailsFragmentProvider: FeatureProvider<CertificateDetailsFragmentProvider>
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>
    internal lateinit var orderFlowHostFragmentProvider: FeatureProvider<OrderFlowHostFragmentProvider>
    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>

    /**
     * Kotlin's default lazy is synchronized, so the block runs once and later reads return the
     * same component. If the block throws, nothing is cached and the next access retries it.
     */
    internal val purchaseListComponent: PurchaseListComponent by lazy {
        // DomainCommandProvider bundles the three command providers, and init() turns them into
        // the component.
        PurchaseComponentInitializer(
            commonSingletonComponent.get(),
            DomainCommandProvider(
                purchaseCommandProvider.get(),
                purchaseCarouselCommandProvider.get(),
                companyCommandProvider.get()
            ),
            PurchaseComponentListener()
        ).init()
    }
}
