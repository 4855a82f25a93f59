/*
 * Registers the payment plugin and exposes PaymentCommandProvider, whose wrapper comes from a
 * Dagger component built on the required CommonSingletonComponent. The dependency callback must
 * set the provider before the wrapper is first read.
 */
package ru.evlaria.user_payment.domain.payment

import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.evlaria.user_payment.domain.payment.di.DaggerPaymentComponent
import ru.evlaria.user_payment.domain.payment.di.PaymentComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин оплаты.
 */
object PaymentPlugin : BasePlugin<Unit>() {

    private val singletonComponent: PaymentComponent by lazy {
        // Built on first access and reused afterwards; reading it before
        // commonSingletonComponentProvider is assigned throws.
        DaggerPaymentComponent.factory().create(commonSingletonComponentProvider.get())
    }

    /**
     * The getter reads the lazy component on every access, so all callers get the wrapper from one
     * and the same component.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PaymentCommandProvider::class.java) { object : PaymentCommandProvider { override val wrapper: PaymentCommandWrapper get() = singletonComponent.wrapper } }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Assigned by the require callback in dependency.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
}
