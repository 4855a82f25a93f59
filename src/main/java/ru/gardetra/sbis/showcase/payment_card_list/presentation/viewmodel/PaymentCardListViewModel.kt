package ru.gardetra.sbis.showcase.payment_card_list.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evlaria.user_payment.model.PaymentCard

/**
 * Модель экрана списка платёжных карт: переживает пересоздание фрагмента.
 */
class PaymentCardListViewModel : ViewModel() {

    /** Текущий список карт. */
    val dataList = MutableLiveData<List<PaymentCard>>()
}
