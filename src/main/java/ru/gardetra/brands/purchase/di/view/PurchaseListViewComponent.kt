/*
 * Dagger component for one purchase list screen, scoped to that screen and depending on
 * PurchaseListComponent. It exposes the router, the presenter and the external dependency built
 * through PurchaseListViewModule, and it injects the fragment. The builder binds the screen params
 * and the Android host as fixed instances. The params, the parent component and the host must all
 * be supplied before build.
 */
package ru.gardetra.brands.purchase.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.brands.declaration.purchase_list.PurchaseListParams
import ru.gardetra.brands.purchase.contract.PurchaseListDependency
import ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter
import ru.gardetra.brands.purchase.contract.internal.PurchaseViewContract
import ru.gardetra.brands.purchase.di.PurchaseListComponent
import ru.gardetra.brands.purchase.presentation.view.PurchaseListFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Компонент экрана списка покупок.
 */
@PurchaseListViewScope
@Component(dependencies = [PurchaseListComponent::class], modules = [PurchaseListViewModule::class])
internal interface PurchaseListViewComponent {

    fun getRouter(): PurchaseListRouter

    fun getPresenter(): PurchaseViewContract.Presenter

    fun getDependency(): PurchaseListDependency

    /**
     * Fills the fragment's injected members from this component's bindings.
     */
    fun inject(fragment: PurchaseListFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun params(params: PurchaseListParams): Builder

        fun component(purchaseListComponent: PurchaseListComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        fun build(): PurchaseListViewComponent
    }
}
