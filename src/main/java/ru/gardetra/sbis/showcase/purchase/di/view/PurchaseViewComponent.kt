/*
 * Dagger component for the purchase screen. It is built on PurchaseComponent with
 * PurchaseViewModule and scoped to PurchaseViewScope. The builder takes the parent component plus
 * two instances bound directly into the graph. The component then exposes router, presenter, host
 * view model and dependency, and injects PurchaseFragment.
 */
package ru.gardetra.sbis.showcase.purchase.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.purchase.contract.PurchaseDependency
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseViewContract
import ru.gardetra.sbis.showcase.purchase.di.PurchaseComponent
import ru.gardetra.sbis.showcase.purchase.presentation.view.PurchaseFragment
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.PurchasePeriodHostViewModel

/**
 * Компонент экрана покупок.
 */
@PurchaseViewScope
@Component(dependencies = [PurchaseComponent::class], modules = [PurchaseViewModule::class])
internal interface PurchaseViewComponent {

    val router: PurchaseRouter

    val presenter: PurchaseViewContract.Presenter

    val hostViewModel: PurchasePeriodHostViewModel

    val dependency: PurchaseDependency

    fun inject(purchaseFragment: PurchaseFragment)

    @Component.Builder
    interface Builder {

        // Not @BindsInstance: the parent's exposed bindings become available here, and build()
        // throws if it was never set.
        fun component(component: PurchaseComponent): Builder

        @BindsInstance
        fun androidComponent(component: AndroidComponent): Builder

        // The instance passed here is the one returned by hostViewModel, so the caller and the
        // graph share it.
        @BindsInstance
        fun hostPeriodViewModel(model: PurchasePeriodHostViewModel): Builder

        fun build(): PurchaseViewComponent
    }
}
