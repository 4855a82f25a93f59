/*
 * Dagger component for one payment screen, built on top of PaymentComponent and PaymentViewModule.
 * The builder takes the parent component and binds the Android component, payment link and request
 * key as instances. build then exposes the dependency, presenter and router and can inject a
 * PaymentFragment.
 */
package ru.evlaria.user_payment.web.di.view

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.evlaria.user_payment.web.contract.PaymentDependency
import ru.evlaria.user_payment.web.contract.internal.PaymentRouter
import ru.evlaria.user_payment.web.contract.internal.PaymentViewContract
import ru.evlaria.user_payment.web.di.PaymentComponent
import ru.evlaria.user_payment.web.presentation.view.PaymentFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Компонент экрана оплаты.
 */
@PaymentViewScope
@Component(
    dependencies = [PaymentComponent::class],
    modules = [PaymentViewModule::class]
)
internal interface PaymentViewComponent {

    val dependency: PaymentDependency

    val presenter: PaymentViewContract.Presenter

    val router: PaymentRouter

    fun inject(target: PaymentFragment)

    @Component.Builder
    interface Builder {

        fun component(component: PaymentComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        // Both String bindings share a type, so every injection point must use the matching @Named
        // name to get the right value.
        @BindsInstance
        fun paymentLink(@Named("PAYMENT_LINK") paymentLink: String): Builder

        @BindsInstance
        fun requestKey(@Named("REQUEST_KEY") requestKey: String): Builder

        fun build(): PaymentViewComponent
    }
}
