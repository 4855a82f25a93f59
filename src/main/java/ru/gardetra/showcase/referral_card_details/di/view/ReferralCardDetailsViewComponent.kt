/*
 * Declares the Dagger component for the referral card panel, built on
 * ReferralCardDetailsComponent, with the Android component, view model and params bound as
 * instances. The fragment is filled through inject, and the getters hand out the dependency,
 * router, presenter and view model from the same graph.
 */
package ru.gardetra.showcase.referral_card_details.di.view

import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract
import ru.gardetra.showcase.referral_card_details.di.ReferralCardDetailsComponent
import ru.gardetra.showcase.referral_card_details.presentation.view.ReferralCardDetailsFragment
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel

/**
 * Компонент панели реферальной карты.
 */
@ReferralCardDetailsViewScope
@Component(dependencies = [ReferralCardDetailsComponent::class], modules = [ReferralCardDetailsViewModule::class])
internal interface ReferralCardDetailsViewComponent {

    fun getDependency(): ReferralCardDetailsDependency

    fun getRouter(): ReferralCardDetailsRouter

    /**
     * The presenter binding carries this component's scope, so repeated calls return one instance.
     */
    fun getPresenter(): ReferralCardDetailsViewContract.Presenter

    fun getViewModel(): ReferralCardDetailsViewModel

    fun inject(fragment: ReferralCardDetailsFragment)

    @Component.Builder
    interface Builder {

        fun component(component: ReferralCardDetailsComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        // The presenter factory receives this same instance as its view model, so the presenter
        // and whoever built the component share it.
        @BindsInstance
        fun viewModel(viewModel: ReferralCardDetailsViewModel): Builder

        @BindsInstance
        fun params(params: ReferralCardDetailsParams): Builder

        fun build(): ReferralCardDetailsViewComponent
    }
}
