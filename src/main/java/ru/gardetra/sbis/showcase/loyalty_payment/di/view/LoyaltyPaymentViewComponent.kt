/*
 * Declares the screen-level graph that sits on top of LoyaltyPaymentComponent. Its builder takes
 * the view model, screen params and android component as bound instances, plus the parent
 * component. The result injects the fragment and exposes the dependency, presenter and router.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di.view

import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentViewContract
import ru.gardetra.sbis.showcase.loyalty_payment.di.LoyaltyPaymentComponent
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.LoyaltyPaymentFragment
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel.LoyaltyPaymentViewModel

/**
 * Компонент экрана оплаты по программе лояльности.
 */
@LoyaltyPaymentViewScope
@Component(dependencies = [LoyaltyPaymentComponent::class], modules = [LoyaltyPaymentViewModule::class])
internal interface LoyaltyPaymentViewComponent {

    fun inject(fragment: LoyaltyPaymentFragment)

    fun getDependency(): LoyaltyPaymentDependency

    fun getPresenter(): LoyaltyPaymentViewContract.Presenter

    fun getRouter(): LoyaltyPaymentRouter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModel(viewModel: LoyaltyPaymentViewModel): Builder

        @BindsInstance
        fun params(params: LoyaltyPaymentParams): Builder

        /**
         * Not a bound instance but the parent component, whose getters supply the objects this
         * view graph cannot build itself.
         */
        fun component(component: LoyaltyPaymentComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        /**
         * Each argument is required; building with any setter left uncalled throws
         * IllegalStateException.
         */
        fun build(): LoyaltyPaymentViewComponent
    }
}
