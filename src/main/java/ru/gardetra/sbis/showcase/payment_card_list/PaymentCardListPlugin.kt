/*
 * Registers the payment card list module as a plugin object. It publishes one feature, a
 * PaymentCardListFragmentProvider backed by PaymentCardListFeature, and declares four required
 * features. The require callbacks store the providers for those features in lateinit fields. On
 * first read, singletonComponent takes the actual instances from those providers and builds the
 * module's Dagger component. Every field must therefore be assigned before that read, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.showcase.payment_card_list

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider
import ru.obnera.declaration.feature.payment_card_list.ui.PaymentCardListFragmentProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.payment_card_list.contract.PaymentCardListDependency
import ru.gardetra.sbis.showcase.payment_card_list.contract.PaymentCardListFeature
import ru.gardetra.sbis.showcase.payment_card_list.di.PaymentCardListComponent
import ru.gardetra.sbis.showcase.payment_card_list.di.PaymentCardListComponentInitializer
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Тут описан плагин модуля Список платежных карт.
 */
object PaymentCardListPlugin  : BasePlugin<Unit>() {

    private lateinit var paymentFragmentProvider: FeatureProvider<PaymentFragmentProvider>
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var paymentCardCommandProvider: FeatureProvider<PaymentCardCommandProvider>
    /**
     * Unlike the other three fields, this one is internal, so other code in the module can reach
     * the informer provider directly.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(
                PaymentCardListFragmentProvider::class.java,
                factory = { PaymentCardListFeature() }
            )
        )

    override val customizationOptions: Unit = Unit
    override val dependency: Dependency =
        Dependency.Builder()
            .require(PaymentFragmentProvider::class.java) { paymentFragmentProvider = it }
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(PaymentCardCommandProvider::class.java) { paymentCardCommandProvider = it }
            .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
            .build()


    /**
     * Kotlin's default lazy is synchronized, so the component is built once and the same instance
     * is returned afterwards.
     */
    internal val singletonComponent: PaymentCardListComponent by lazy {
        val commonSingleton = commonSingletonComponentProvider.get()
        // The local name shadows the field, but the right side still reads the field because the
        // local is not yet in scope.
        val paymentCardCommandProvider = paymentCardCommandProvider.get()
        // This anonymous object forwards every PaymentFragmentProvider call to the provided
        // instance and is also typed as PaymentCardListDependency.
        val dependency = object :
            PaymentCardListDependency, PaymentFragmentProvider by paymentFragmentProvider.get() {

        }
        PaymentCardListComponentInitializer(
            commonSingleton,
            paymentCardCommandProvider,
            dependency
        )
            .init()
    }
}
