package ru.evlaria.user_payment.utils.paymentchooser.di.view

import dagger.BindsInstance
import dagger.Component
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.paymentchooser.contract.internal.PaymentChooserViewContract
import ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

@PaymentChooserViewScope
@Component(modules = [PaymentChooserViewModule::class])
internal interface PaymentChooserViewComponent {

    val presenter: PaymentChooserViewContract.Presenter

    fun inject(target: PaymentChooserFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun typeList(typeList: ArrayList<PaymentOption>): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        fun build(): PaymentChooserViewComponent
    }
}
