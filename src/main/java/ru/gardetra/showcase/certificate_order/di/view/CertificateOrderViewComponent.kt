/*
 * Dagger component for the certificate order screen, scoped by CertificateOrderViewScope. It takes
 * its upstream bindings from CertificateOrderComponent and its own from
 * CertificateOrderViewModule. The builder receives that parent component plus runtime values bound
 * as instances: the android component, use type, an optional host view model, company UUID and
 * order flow type. It injects the fragment and exposes the presenter and router.
 */
package ru.gardetra.showcase.certificate_order.di.view

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.EnumUseType
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderRouter
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderViewContract
import ru.gardetra.showcase.certificate_order.di.CertificateOrderComponent
import ru.gardetra.showcase.certificate_order.presentation.view.CertificateOrderFragment

/**
 * Компонент экрана заказа сертификата.
 */
@CertificateOrderViewScope
@Component(dependencies = [CertificateOrderComponent::class], modules = [CertificateOrderViewModule::class])
internal interface CertificateOrderViewComponent {

    fun inject(fragment: CertificateOrderFragment)

    val presenter: CertificateOrderViewContract.Presenter

    val router: CertificateOrderRouter

    @Component.Builder
    interface Builder {

        fun component(component: CertificateOrderComponent): Builder

        @BindsInstance
        fun androidComponent(component: AndroidComponent): Builder

        @BindsInstance
        fun certificateUseType(type: EnumUseType): Builder

        /**
         * The parameter type is nullable, so the screen can be built without a host view model.
         */
        @BindsInstance
        fun hostViewModel(hostViewModel: OrderFlowHostViewModel?): Builder

        @BindsInstance
        fun companyUuid(uuid: UUID): Builder

        @BindsInstance
        fun orderFlowType(type: OrderFlowType): Builder

        fun build(): CertificateOrderViewComponent
    }
}
