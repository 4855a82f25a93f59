/*
 * Registers the payment module as a plugin. It declares four required features, publishes a
 * PaymentFragmentProvider feature backed by PaymentFeature, and builds the module's DI component
 * when first asked. Each required feature is handed to the dependency builder along with a
 * reference to one of the lateinit provider fields. singletonComponent later reads three of those
 * fields to assemble a PaymentComponentInitializer, so they must be filled before it is first
 * accessed.
 */
package ru.evlaria.user_payment.web

import kotlin.Unit
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.evlaria.user_payment.web.contract.PaymentDependency
import ru.evlaria.user_payment.web.contract.PaymentFeature
import ru.evlaria.user_payment.web.di.PaymentComponent
import ru.evlaria.user_payment.web.di.PaymentComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerFragmentProvider

object PaymentPlugin : BasePlugin<Unit>() {

    /**
     * Each property reference pairs a required type with the field that holds its provider;
     * bankCardScannerFragmentProvider is required here but never read inside this object.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, ::commonSingletonComponentProvider)
        .require(PaymentCommandProvider::class.java, ::paymentCommandProvider)
        .require(ApiService.Provider::class.java, ::apiServiceProvider)
        .require(BankCardScannerFragmentProvider::class.java, ::bankCardScannerFragmentProvider)
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PaymentFragmentProvider::class.java) { PaymentFeature() }
    )

    override val customizationOptions: Unit = Unit

    /**
     * Reading any of these lateinit providers before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var paymentCommandProvider: FeatureProvider<PaymentCommandProvider>

    private lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>

    internal lateinit var bankCardScannerFragmentProvider: FeatureProvider<BankCardScannerFragmentProvider>

    /**
     * Built only once, on first read, because lazy is synchronized by default; the value is
     * whatever PaymentComponentInitializer.init() returns.
     */
    internal val singletonComponent by lazy {
        val commonSingletonComponent =
            commonSingletonComponentProvider.get()
        // The local name shadows the field, so the field has to be reached through
        // this@PaymentPlugin.
        val paymentCommandProvider = this@PaymentPlugin.paymentCommandProvider.get()

        val apiService =
            apiServiceProvider.get().apiService()
        // Serves both as the component lifecycle callback and as the PaymentDependency handed to
        // the initializer; both overrides only delegate to the base class.
        val callback = object :
            CommonPluginSingletonComponentCallback<PaymentComponent>(), PaymentDependency {
            override fun onComponentReady(component: PaymentComponent) {
                super.onComponentReady(component)
            }

            override fun onComponentRelease() {
                super.onComponentRelease()
            }
        }

        val paymentComponentInitializer =
            PaymentComponentInitializer(
                commonSingletonComponent,
                paymentCommandProvider,
                apiService,
                callback
            )
        paymentComponentInitializer.init()
    }
}
