/*
 * Registers a plugin whose only API is a PaymentCardCommandProvider. The dependency declaration
 * requires CommonSingletonComponent and writes its provider into commonSingletonComponentProvider
 * through a property reference. The Dagger component is built lazily on the first getWrapper call,
 * so that provider must be set before then. If it is not, the lateinit read throws
 * UninitializedPropertyAccessException.
 */
package ru.evlaria.user_payment.domain.payment_card

import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper
import ru.evlaria.user_payment.domain.payment_card.di.DaggerPaymentCardComponent
import ru.evlaria.user_payment.domain.payment_card.di.PaymentCardComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин с данными для работы с картами
 */
object PaymentCardPlugin : BasePlugin<Unit>() {

    /**
     * Assigned only through the property reference passed to Dependency.Builder.require below.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Kotlin's default lazy is synchronized, so the component is built once and shared by all
     * provider calls.
     */
    private val singletonComponent: PaymentCardComponent by lazy {
        DaggerPaymentCardComponent.factory().create(commonSingletonComponentProvider.get())
    }

    /** Поставщики API */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PaymentCardCommandProvider::class.java) {
            object : PaymentCardCommandProvider {

                /**
                 * Each call returns the wrapper of the same single component.
                 */
                override fun getWrapper(): PaymentCardCommandWrapper = singletonComponent.wrapper

            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, ::commonSingletonComponentProvider)
        .build()

    override val customizationOptions: Unit = Unit

}
