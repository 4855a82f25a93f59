/*
 * Dagger component for the discount card details screen, scoped to DiscountCardDetailsViewScope,
 * taking bindings from DiscountCardDetailsComponent and DiscountCardDetailsViewModule. The Builder
 * binds AndroidComponent, the view model and the params as given instances, so module methods can
 * take them as arguments. Dagger's build throws IllegalStateException when a required builder call
 * was skipped.
 */
package ru.gardetra.sbis.showcase.discount_card_details.di.view

import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsRouter
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsViewContract
import ru.gardetra.sbis.showcase.discount_card_details.di.DiscountCardDetailsComponent
import ru.gardetra.sbis.showcase.discount_card_details.presentation.view.DiscountCardDetailsFragment
import ru.gardetra.sbis.showcase.discount_card_details.presentation.viewmodel.DiscountCardDetailsViewModel

/**
 * Компонент экрана деталей дисконтной карты.
 */
@DiscountCardDetailsViewScope
@Component(dependencies = [DiscountCardDetailsComponent::class], modules = [DiscountCardDetailsViewModule::class])
internal interface DiscountCardDetailsViewComponent {

    fun inject(fragment: DiscountCardDetailsFragment)

    fun getPresenter(): DiscountCardDetailsViewContract.Presenter

    fun getRouter(): DiscountCardDetailsRouter

    fun getViewModel(): DiscountCardDetailsViewModel

    @Component.Builder
    interface Builder {

        fun component(discountCardDetailsComponent: DiscountCardDetailsComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        /**
         * The caller supplies the view model, so the presenter built here gets that exact
         * instance.
         */
        @BindsInstance
        fun viewModel(viewModel: DiscountCardDetailsViewModel): Builder

        @BindsInstance
        fun params(params: DiscountCardDetailsParams): Builder

        fun build(): DiscountCardDetailsViewComponent
    }
}
