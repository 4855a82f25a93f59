/*
 * Per-screen Dagger component built on top of the plugin component. The fragment supplies a
 * ViewModelStoreOwner, an AndroidComponent and the screen params.
 * AdditionalNomenclaturesViewModule combines these with the parent's bindings to produce the
 * presenter, router and list view model, which are then injected into the fragment.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract
import ru.gardetra.sbis.additional_nomenclatures.di.AdditionalNomenclaturesComponent
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.AdditionalNomenclaturesFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams

/**
 * Компонент view.
 */
@Component(
    modules = [AdditionalNomenclaturesViewModule::class],
    dependencies = [
        AdditionalNomenclaturesComponent::class,
    ]
)
/**
 * Module bindings marked with this scope are created once per view component instance. Objects
 * that share them, such as ClicksWrapper, therefore see the same object.
 */
@AdditionalNomenclaturesViewScope
internal interface AdditionalNomenclaturesViewComponent {

    val dependency: AdditionalNomenclaturesDependency
    val presenter: AdditionalNomenclaturesViewContract.Presenter
    val params: AdditionalNomenclaturesParams
    val router: AdditionalNomenclaturesRouter

    /**
     * Fills the fragment's injected members, so it must run before the fragment uses them.
     */
    fun inject(fragment: AdditionalNomenclaturesFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        // The parent component. Only its provision properties, such as dependency and
        // domainCommandProvider, are visible as bindings here.
        fun component(component: AdditionalNomenclaturesComponent): Builder

        // The same params instance reaches the mapper, the presenter and the interactor.
        @BindsInstance
        fun params(params: AdditionalNomenclaturesParams): Builder

        fun build(): AdditionalNomenclaturesViewComponent
    }
}
