/*
 * Declares the per-screen graph for the payment card list. It draws upstream bindings from
 * PaymentCardListComponent and adds those of PaymentCardListViewModule. It exposes the presenter,
 * view model and router, and injects the fragment. Its builder takes the parent component plus an
 * AndroidComponent and a view model bound as ready instances.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListRouter
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListViewContract
import ru.gardetra.sbis.showcase.payment_card_list.di.PaymentCardListComponent
import ru.gardetra.sbis.showcase.payment_card_list.presentation.view.PaymentCardListFragment
import ru.gardetra.sbis.showcase.payment_card_list.presentation.viewmodel.PaymentCardListViewModel

/**
 * Компонент экрана списка платёжных карт.
 */
@PaymentCardViewScope
@Component(dependencies = [PaymentCardListComponent::class], modules = [PaymentCardListViewModule::class])
internal interface PaymentCardListViewComponent {

    val presenter: PaymentCardListViewContract.Presenter

    val viewModel: PaymentCardListViewModel

    val router: PaymentCardListRouter

    fun inject(paymentCardListFragment: PaymentCardListFragment)

    /**
     * Each setter must be called before build, because Dagger's build throws IllegalStateException
     * for a dependency or bound instance left unset.
     */
    @Component.Builder
    interface Builder {

        fun component(paymentCardListComponent: PaymentCardListComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun viewModel(viewModel: PaymentCardListViewModel): Builder

        fun build(): PaymentCardListViewComponent
    }
}
