package ru.evlaria.user_payment.utils.paymentchooser.di.view

import dagger.Module
import dagger.Provides
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.paymentchooser.contract.internal.PaymentChooserViewContract
import ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter.PaymentChooserAdapter
import ru.evlaria.user_payment.utils.paymentchooser.presentation.presenter.PaymentChooserPresenter

@Module
internal class PaymentChooserViewModule {

    @Provides
    @PaymentChooserViewScope
    internal fun providePurchaseListFilterAdapter(): PaymentChooserAdapter = PaymentChooserAdapter()

    @Provides
    @PaymentChooserViewScope
    internal fun providePurchaseListFilterPresenter(typeList: ArrayList<PaymentOption>): PaymentChooserViewContract.Presenter =
        PaymentChooserPresenter(typeList)
}
