/*
 * Dagger component for one item details screen: it takes bindings from the feature-wide
 * CatalogItemDetailsComponent, adds CatalogItemDetailsViewModule, and binds the Android component
 * and the CatalogDetailsBy parameter as instances.
 */
package ru.gardetra.sbis.catalog_item_details.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsViewContract
import ru.gardetra.sbis.catalog_item_details.di.CatalogItemDetailsComponent
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsFragment
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/**
 * Компонент экрана карточки позиции каталога.
 */
@CatalogItemDetailsViewScope
@Component(
    dependencies = [CatalogItemDetailsComponent::class],
    modules = [CatalogItemDetailsViewModule::class]
)
interface CatalogItemDetailsViewComponent {

    /** Зависимости фичи. */
    val dependency: CatalogItemDetailsDependency

    /**
     * Fills the fragment's injected fields from this component's bindings.
     */
    fun inject(fragment: CatalogItemDetailsFragment)

    /**
     * Bound in CatalogItemDetailsViewScope, so one component instance hands out the same presenter
     * on repeated calls.
     */
    fun getPresenter(): CatalogItemDetailsViewContract.Presenter

    fun getRouter(): CatalogItemDetailsRouter

    @Component.Builder
    interface Builder {
        /**
         * Parent component, androidComponent and paramBy all must be set before build(), or
         * Dagger's build() throws.
         */
        fun component(catalogItemDetailsComponent: CatalogItemDetailsComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun paramBy(paramBy: CatalogDetailsBy): Builder

        fun build(): CatalogItemDetailsViewComponent
    }
}
