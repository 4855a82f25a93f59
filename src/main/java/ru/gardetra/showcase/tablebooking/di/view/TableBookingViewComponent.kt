/*
 * Dagger component for the table-picking screen. It depends on TableBookingComponent and takes the
 * Android component, company UUID, screen view model and optional host view model as instances at
 * build time. It then exposes the presenter, router and hall list adapter that
 * TableBookingViewModule builds from them.
 */
package ru.gardetra.showcase.tablebooking.di.view

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingRouterContract
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingViewContract
import ru.gardetra.showcase.tablebooking.di.TableBookingComponent
import ru.gardetra.showcase.tablebooking.presentation.adapter.HallListAdapter
import ru.gardetra.showcase.tablebooking.presentation.viewmodel.TableBookingViewModel

/**
 * Компонент экрана выбора столика.
 */
@TableBookingViewScope
@Component(dependencies = [TableBookingComponent::class], modules = [TableBookingViewModule::class])
internal interface TableBookingViewComponent {

    val presenter: TableBookingViewContract.Presenter

    val router: TableBookingRouterContract

    val adapter: HallListAdapter

    @Component.Builder
    interface Builder {

        /**
         * Passes in the parent component rather than binding an instance, so the bindings that
         * component exposes become available here.
         */
        fun component(component: TableBookingComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun companyUuid(companyUuid: UUID): Builder

        @BindsInstance
        fun viewModel(viewModel: TableBookingViewModel): Builder

        /**
         * Accepts null, so the screen can be built without a host order flow; whatever receives
         * this binding gets the value as passed.
         */
        @BindsInstance
        fun hostViewModel(hostViewModel: OrderFlowHostViewModel?): Builder

        fun build(): TableBookingViewComponent
    }
}
