/*
 * Declares the Dagger component for the multipicker screen, built on top of MultiPickerComponent.
 * The fragment gets its fields through inject, while the router, view model and presenter can be
 * read from the component directly. The builder binds the view model, Android component, list
 * params and request key as instances, and build() needs every setter called first.
 */
package ru.gardetra.showcase.multipicker.di.view

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.obnera.models.model.MultiPickerListParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.showcase.multipicker.contract.internal.MultiPickerRouter
import ru.gardetra.showcase.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.showcase.multipicker.di.MultiPickerComponent
import ru.gardetra.showcase.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.showcase.multipicker.presentation.viewmodel.MultiPickerViewModel

/**
 * Компонент экрана мультипикера.
 */
@MultiPickerViewScope
@Component(dependencies = [MultiPickerComponent::class], modules = [MultiPickerViewModule::class])
internal interface MultiPickerViewComponent {

    fun inject(fragment: MultiPickerFragment)

    /**
     * The router is unscoped in MultiPickerViewModule, so each read builds a new
     * MultiPickerPhoneRouter.
     */
    val router: MultiPickerRouter

    val viewModel: MultiPickerViewModel

    /**
     * The presenter is scoped to this component, so every read returns the same presenter.
     */
    val presenter: MultiPickerViewContract.Presenter

    @Component.Builder
    interface Builder {

        fun component(component: MultiPickerComponent): Builder

        @BindsInstance
        fun viewModel(viewModel: MultiPickerViewModel): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun params(params: MultiPickerListParams): Builder

        @BindsInstance
        fun requestKey(@Named(MultiPickerViewModule.REQUEST_KEY) requestKey: String): Builder

        fun build(): MultiPickerViewComponent
    }
}
