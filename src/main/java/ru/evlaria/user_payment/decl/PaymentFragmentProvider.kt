package ru.evlaria.user_payment.decl

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт для получения экрана оплаты.
 */
interface PaymentFragmentProvider : Feature {

    /**
     * Тег фрагмента оплаты.
     */
    companion object {
        /**
         * Keep this value constant: code that adds the payment fragment and code that finds it by
         * tag must use the same string.
         */
        const val PAYMENT_FRAGMENT_TAG = "PAYMENT_FRAGMENT_TAG"
    }

    /**
     * Получить [Fragment].
     *
     * @param paymentLink ссылка на платеж
     * @param requestKey ключ запроса
     * @param paymentUuid идентификатор платежа
     * @param simpleTitle заголовок
     * @param hasToolbar стоит ли показывать toolbar
     */
    fun getPaymentFragment(
        paymentLink: String,
        requestKey: String,
        paymentUuid: UUID? = null,
        simpleTitle: String = "",
        hasToolbar: Boolean = true
    ): Fragment

    /**
     * Получить [ContentCreatorParcelable].
     *
     * @param paymentLink ссылка на платеж
     * @param requestKey ключ запроса
     * @param paymentUuid идентификатор платежа
     * @param simpleTitle заголовок
     * @param hasToolbar стоит ли показывать toolbar
     */
    fun getPaymentContentCreator(
        paymentLink: String,
        requestKey: String,
        paymentUuid: UUID? = null,
        simpleTitle: String = "",
        hasToolbar: Boolean = true
    ): ContentCreatorParcelable
}
