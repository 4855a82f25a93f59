/*
 * Serves the receipt feature: the receipt fragment and the stream of nomenclature ids requested
 * from the receipt's position panel.
 */
package ru.gardetra.sbis.business.receipt

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptParams
import ru.gardetra.sbis.business.receipt.view.card.ReceiptFragment

/**
 * Реализация [ReceiptFeature]: экран чека и нажатия на номенклатуру в его панели позиции.
 */
internal class ReceiptFeatureImpl : ReceiptFeature {

    /**
     * The getter reads ReceiptPlugin.receiptSingletonComponent on each access rather than keeping
     * the flow in a field.
     */
    override val productEvents: Flow<UUID>
        get() = ReceiptPlugin.receiptSingletonComponent.receiptProductFlow

    /**
     * paymentId is passed on as the fragment's externalUuid, and amount as
     * purchaseFormsTotalAmount.
     */
    override fun createReceiptFragment(paymentId: String, saleId: String, params: ReceiptParams, amount: Double?): Fragment =
        ReceiptFragment.newInstance(
            externalUuid = paymentId,
            saleId = saleId,
            params = params,
            purchaseFormsTotalAmount = amount
        )
}
