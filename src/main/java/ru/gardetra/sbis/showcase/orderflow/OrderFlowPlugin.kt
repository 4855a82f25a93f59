/*
 * Registers the order-flow feature with the plugin system: it publishes one host feature under two
 * provider interfaces and lists the features it needs. Each requirement's callback stores the
 * FeatureProvider it receives in the matching lateinit field, so the rest of the module reaches
 * other features through these fields. Reading a field before its callback has run throws
 * UninitializedPropertyAccessException. The singleton component and the host feature are lazy, so
 * neither is built until first read. This keeps their creation after the plugin object itself is
 * set up.
 */
package ru.gardetra.sbis.showcase.orderflow

import ru.evlaria.clients.domain.user_settings.UserSettingsCommandProvider
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.obnera.declaration.feature.certificateorder.ui.CertificateOrderFragmentProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.course_groups_list.CourseGroupsListFragmentProvider
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelFragmentProvider
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorFragmentProvider
import ru.obnera.declaration.feature.gifts.ui.GiftsFragmentProvider
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.declaration.feature.multipicker.ui.MultiPickerFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.obnera.declaration.feature.tablebooking.ui.TableBookingFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.geolocation_address.GeoLocationAddressCommandProvider
import ru.obnera.domain.hall_booking.HallBookingCommandProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionFragmentProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.OrderFlowScreenProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider
import ru.gardetra.sbis.queue_list_decl.QueueListFragmentProvider
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowHostFeature
import ru.gardetra.sbis.showcase.orderflow.di.OrderFlowComponent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Orderflow feature plugin.
 */
public object OrderFlowPlugin : BasePlugin<OrderFlowConfig>() {
    /** Общий синглтон-компонент приложения. */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /**
     * Each lateinit holder below is assigned only by its own require callback in the dependency
     * builder; there are 36 holders and 36 require calls, one per holder.
     */
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    /**
     * Unlike every other holder here, this one has no internal modifier, so code outside the
     * module can read or reassign it; its value still comes from the CatalogUtilsProvider require
     * callback.
     */
    lateinit var catalogUtilsProvider: FeatureProvider<CatalogUtilsProvider>
    internal lateinit var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>
    internal lateinit var menuCommandProvider: FeatureProvider<MenuCommandProvider>
    /**
     * Set from the SabyClientsHostFragmentsProvider requirement; the holder stores the provider
     * wrapper, not the feature instance itself.
     */
    internal lateinit var sabyClientsHostFragmentsProvider: FeatureProvider<SabyClientsHostFragmentsProvider>
    internal lateinit var verificationEventProvider: FeatureProvider<VerificationEventProvider>
    internal lateinit var cartContentCreatorProvider: FeatureProvider<CartContentCreatorProvider>
    internal lateinit var paymentFragmentProvider: FeatureProvider<PaymentFragmentProvider>
    internal lateinit var loyaltyPaymentFragmentProvider: FeatureProvider<LoyaltyPaymentFragmentProvider>
    internal lateinit var webViewFragmentProvider: FeatureProvider<WebViewFragmentProvider>
    internal lateinit var purchaseDetailsFragmentProvider: FeatureProvider<PurchaseDetailsFragmentProvider>
    internal lateinit var multiPickerFragmentProvider: FeatureProvider<MultiPickerFragmentProvider>
    internal lateinit var paymentSettingsProvider: FeatureProvider<PaymentSettingsProvider>
    internal lateinit var queueListFragmentProvider: FeatureProvider<QueueListFragmentProvider>
    internal lateinit var tableBookingFragmentProvider: FeatureProvider<TableBookingFragmentProvider>
    internal lateinit var deliveryAddressEditorFragmentProvider: FeatureProvider<DeliveryAddressEditorFragmentProvider>
    /**
     * The field name differs from its type: it is filled by the LoginInterface requirement.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    internal lateinit var giftsFragmentProvider: FeatureProvider<GiftsFragmentProvider>
    internal lateinit var courseGroupsListFragmentProvider: FeatureProvider<CourseGroupsListFragmentProvider>
    internal lateinit var courseUsersPanelFragmentProvider: FeatureProvider<CourseUsersPanelFragmentProvider>
    internal lateinit var chipsMenuFragmentProvider: FeatureProvider<ChipsMenuFragmentProvider>
    /**
     * Despite the name, this holds a FeatureProvider wrapping GlobalInformerInterface, filled by
     * the matching require callback, not the interface directly.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>
    internal lateinit var additionalFieldsComponentFactory: FeatureProvider<AdditionalFieldsComponentFactory>
    /**
     * Filled by the SpecialistTimeSelectionFragmentProvider requirement; renaming it means
     * changing the assignment in the dependency builder as well.
     */
    internal lateinit var timeSelectionFragmentProviderProvider: FeatureProvider<SpecialistTimeSelectionFragmentProvider>

    /**
     * The holders from here to the blank line are filled by requires listed in the first part of
     * the builder, interleaved with the fragment providers above.
     */
    internal lateinit var certificateOrderFragmentProvider: FeatureProvider<CertificateOrderFragmentProvider>
    internal lateinit var queueDomainCommandProvider: FeatureProvider<QueueDomainCommandProvider>
    internal lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>
    internal lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>
    internal lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>
    internal lateinit var userSettingsCommandProvider: FeatureProvider<UserSettingsCommandProvider>
    internal lateinit var hallBookingCommandProvider: FeatureProvider<HallBookingCommandProvider>
    /**
     * Assigned by the GeoLocationAddressCommandProvider callback; like the other command providers
     * it is only usable once that callback has run.
     */
    internal lateinit var geoLocationAddressCommandProvider: FeatureProvider<GeoLocationAddressCommandProvider>

    /**
     * Filled by the AppNetworkService requirement near the end of the builder chain.
     */
    internal lateinit var appNetworkService: FeatureProvider<AppNetworkService>
    /**
     * Filled by the SalePointSelectionFragmentProvider requirement; the field name and type
     * differ, so search by type when tracing its use.
     */
    internal lateinit var salePointSelectionFragmentProviderNew: FeatureProvider<SalePointSelectionFragmentProvider>
    /**
     * Filled by the CatalogItemDetailsFragmentProvider requirement, one of the last in the builder
     * chain.
     */
    internal lateinit var catalogItemDetailsFragmentProvider: FeatureProvider<CatalogItemDetailsFragmentProvider>

    /**
     * Silences the IDE hint that the property could be narrower in visibility; the property stays
     * internal.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal val singletonComponent: OrderFlowComponent by lazy {
        // Kotlin's default lazy is synchronized, so concurrent first reads still produce a single
        // component. Building it should happen only after the holders it relies on have been
        // assigned.
        OrderFlowPluginSingletonComponent()
    }

    /**
     * One shared host feature instance backs both published provider interfaces, so state kept in
     * it is seen through either interface.
     */
    internal val orderFlowHostFeature: OrderFlowHostFeature by lazy {
        // Created on first access through the api wrappers or direct reads, never at object
        // initialization.
        OrderFlowHostFeature()
    }

    /**
     * Both wrappers return the same lazy orderFlowHostFeature, so a consumer asking for
     * OrderFlowHostFragmentProvider and another asking for OrderFlowScreenProvider receive one
     * object. The lambdas defer construction until a consumer asks.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OrderFlowHostFragmentProvider::class.java) { orderFlowHostFeature },
        FeatureWrapper(OrderFlowScreenProvider::class.java) { orderFlowHostFeature },
    )

    /**
     * The builder chain runs when the object is initialized, but it only records the callbacks.
     * Each field is assigned when the plugin system invokes the callback with the provider it
     * resolved. Adding a new lateinit holder requires a matching require call here. Without it,
     * the holder stays uninitialized and throws on first read.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(MainActivityProvider::class.java) { mainActivityProvider = it }
        .require(SabyClientsHostFragmentsProvider::class.java) { sabyClientsHostFragmentsProvider = it }
        .require(VerificationEventProvider::class.java) { verificationEventProvider = it }
        .require(CartContentCreatorProvider::class.java) { cartContentCreatorProvider = it }
        .require(PaymentFragmentProvider::class.java) { paymentFragmentProvider = it }
        .require(LoyaltyPaymentFragmentProvider::class.java) { loyaltyPaymentFragmentProvider = it }
        .require(WebViewFragmentProvider::class.java) { webViewFragmentProvider = it }
        .require(PurchaseDetailsFragmentProvider::class.java) { purchaseDetailsFragmentProvider = it }
        .require(CertificateOrderFragmentProvider::class.java) { certificateOrderFragmentProvider = it }
        .require(QueueDomainCommandProvider::class.java) { queueDomainCommandProvider = it }
        .require(CompanyCommandProvider::class.java) { companyCommandProvider = it }
        .require(CurrentOrderCommandProvider::class.java) { currentOrderCommandProvider = it }
        .require(CartCommandProvider::class.java) { cartCommandProvider = it }
        .require(UserSettingsCommandProvider::class.java) { userSettingsCommandProvider = it }
        .require(HallBookingCommandProvider::class.java) { hallBookingCommandProvider = it }
        .require(GeoLocationAddressCommandProvider::class.java) { geoLocationAddressCommandProvider = it }
        .require(MultiPickerFragmentProvider::class.java) { multiPickerFragmentProvider = it }
        .require(PaymentSettingsProvider::class.java) { paymentSettingsProvider = it }
        .require(QueueListFragmentProvider::class.java) { queueListFragmentProvider = it }
        .require(TableBookingFragmentProvider::class.java) { tableBookingFragmentProvider = it }
        .require(DeliveryAddressEditorFragmentProvider::class.java) { deliveryAddressEditorFragmentProvider = it }
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .require(GiftsFragmentProvider::class.java) { giftsFragmentProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .require(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactory = it }
        .require(CourseGroupsListFragmentProvider::class.java) { courseGroupsListFragmentProvider = it }
        .require(CourseUsersPanelFragmentProvider::class.java) { courseUsersPanelFragmentProvider = it }
        .require(ChipsMenuFragmentProvider::class.java) { chipsMenuFragmentProvider = it }
        .require(SalePointSelectionFragmentProvider::class.java) { salePointSelectionFragmentProviderNew = it }
        .require(CatalogUtilsProvider::class.java) { catalogUtilsProvider = it }
        .require(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider = it }
        .require(MenuCommandProvider::class.java) { menuCommandProvider = it }
        .require(CatalogItemDetailsFragmentProvider::class.java) { catalogItemDetailsFragmentProvider = it }
        .require(AppNetworkService::class.java) { appNetworkService = it }
        .require(SpecialistTimeSelectionFragmentProvider::class.java) { timeSelectionFragmentProviderProvider = it }
        .build()

    /**
     * A default OrderFlowConfig is created eagerly with the object and exposed as this plugin's
     * customization options.
     */
    override val customizationOptions: OrderFlowConfig = OrderFlowConfig()
}
