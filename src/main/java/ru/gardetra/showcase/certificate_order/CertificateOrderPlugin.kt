/*
 * Registers the gift-certificate ordering feature with the plugin framework. It publishes one API
 * entry and declares four required dependencies, whose providers the require callbacks store in
 * lateinit fields. It then lazily builds the feature's Dagger component from three of them. Those
 * fields must be assigned before singletonComponent is first read.
 */
package ru.gardetra.showcase.certificate_order

import ru.obnera.declaration.feature.certificateorder.ui.CertificateOrderFragmentProvider
import ru.obnera.domain.syroria_certificate.CertificateCommandProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.showcase.certificate_order.contract.CertificateOrderFeature
import ru.gardetra.showcase.certificate_order.di.CertificateOrderComponent
import ru.gardetra.showcase.certificate_order.di.CertificateOrderComponentInitializer

/** Реализация фичи "Оформление подарочного сертификата". */
object CertificateOrderPlugin : BasePlugin<Unit>() {

    /**
     * This is the only API entry: requests for CertificateOrderFragmentProvider are answered by
     * the lambda, which constructs a CertificateOrderFeature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper<CertificateOrderFragmentProvider>(CertificateOrderFragmentProvider::class.java) {
            CertificateOrderFeature()
        }
    )

    /**
     * Unit matches the BasePlugin type argument, so the plugin has no customization.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Each require callback saves the delivered provider into the matching lateinit field below.
     * globalInformerInterface is not passed to the component; it is kept internal instead.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(CertificateCommandProvider::class.java) { certificateCommandProvider = it }
        .require(CartCommandProvider::class.java) { cartCommandProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .build()

    /**
     * The component is built once, on first access, and then reused; lazy is synchronized by
     * default. get() is called on the providers only at that moment, so reading this before the
     * dependency callbacks have run throws UninitializedPropertyAccessException.
     */
    internal val singletonComponent: CertificateOrderComponent by lazy {
        CertificateOrderComponentInitializer(
            domainCommandProvider = CertificateOrderComponentInitializer.DomainCommandProvider(
                certificateCommandProvider = certificateCommandProvider.get(),
                cartCommandProvider = cartCommandProvider.get()
            ),
            commonSingletonComponent = commonSingletonComponentProvider.get()
        ).init()
    }

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /** Провайдер [CertificateCommandProvider]. */
    private lateinit var certificateCommandProvider: FeatureProvider<CertificateCommandProvider>
    /** Провайдер [CartCommandProvider]. */
    private lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>
    /** Провайдер [GlobalInformerInterface]. */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>
}
