/*
 * Declares the screen-level component, which depends on ReferralDetailsComponent and uses
 * ReferralDetailsViewModule. It exposes the presenter, router and adapter that the fragment reads.
 * Its builder takes the parent component and four bound instances, and all five must be set before
 * build(). Each provided object is held once per component instance.
 */
package ru.obnera.referral_details.di.view

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.referral_details.contract.internal.ReferralDetailsRouter
import ru.obnera.referral_details.contract.internal.ReferralDetailsViewContract
import ru.obnera.referral_details.di.ReferralDetailsComponent
import ru.obnera.referral_details.presentation.adapter.referrall_details.ReferralDetailsAdapter
import ru.obnera.referral_details.presentation.view.ReferralDetailsFragment
import ru.obnera.referral_details.presentation.viewmodel.ReferralDetailsViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Компонент экрана реферальной программы.
 */
@ReferralDetailsViewScope
@Component(dependencies = [ReferralDetailsComponent::class], modules = [ReferralDetailsViewModule::class])
internal interface ReferralDetailsViewComponent {

    fun inject(fragment: ReferralDetailsFragment)

    val presenter: ReferralDetailsViewContract.Presenter

    val router: ReferralDetailsRouter

    val adapter: ReferralDetailsAdapter

    @Component.Builder
    interface Builder {

        /**
         * Not bound as an instance: this is the component dependency, whose getters supply the
         * domain command provider and the screen dependency to the graph.
         */
        fun component(component: ReferralDetailsComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun viewModel(viewModel: ReferralDetailsViewModel): Builder

        @BindsInstance
        fun params(params: ReferralDetailsParams): Builder

        @BindsInstance
        fun nestedContainerId(@Named("nested_container_id") nestedContainerId: Int): Builder

        fun build(): ReferralDetailsViewComponent
    }
}
