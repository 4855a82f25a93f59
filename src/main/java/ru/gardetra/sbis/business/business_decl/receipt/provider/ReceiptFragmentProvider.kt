package ru.gardetra.sbis.business.business_decl.receipt.provider

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана чека.
 */
interface ReceiptFragmentProvider : Feature {

    /** Экран чека оплаты [paymentId] продажи [saleId] (сумма форм оплаты [amount], если известна). */
    fun createReceiptFragment(
        paymentId: String,
        saleId: String,
        params: ReceiptParams = ReceiptParams(),
        amount: Double? = null
    ): Fragment
}
