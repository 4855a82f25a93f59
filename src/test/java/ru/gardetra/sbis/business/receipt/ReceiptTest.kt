/*
 * Builds Receipt from ReceiptData and checks what it derives. Its nomenclatures carry each
 * position's discount cause, percent, kopeck style and direction, and its summary's discount type
 * follows the positions' discount percents.
 */
package ru.gardetra.sbis.business.receipt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.business.business_decl.receipt.model.OperationType
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.data.Receipt
import ru.gardetra.sbis.business.receipt.domain.items.DiscountType
import ru.gardetra.sbis.common.util.formatMoney

/** A receipt from the source's data: its positions for the list and its summary's discounts. */
class ReceiptTest {

    /**
     * Tea's discount: 100 before it, 90 after, 10 off.
     */
    private val tea = PurchaseData(
        positionId = "1", title = "Tea", quantity = 2.0, unitPrice = 45.0, totalPrice = 90.0,
        totalPriceWithoutDiscount = 100.0, discountSum = 10.0
    )
    private val cake = PurchaseData(positionId = "2", title = "Cake", quantity = 1.0, unitPrice = 50.0, totalPrice = 50.0)

    private fun receipt(vararg positions: PurchaseData, operationType: OperationType = OperationType.INCOMING) = Receipt(
        ReceiptData(
            documentName = "Receipt",
            paymentType = ReceiptData.PaymentType.CASH,
            operationType = operationType,
            amount = 140.0,
            receiptPositions = positions.toList()
        )
    )

    @Test
    fun `positions get their discount cause, the receipt's kopeck style and the operation's direction`() {
        // A refund of incoming money gives isIncoming false for every position.
        val positions = receipt(tea, cake, operationType = OperationType.REFUND_INCOMING).nomenclatures

        assertEquals(
            listOf(PurchaseData.DiscountCause.AUTO, PurchaseData.DiscountCause.NO_CAUSE),
            positions.map { it.discountCause }
        )
        assertEquals(listOf(R.style.ReceiptKopeckPurchase, R.style.ReceiptKopeckPurchase), positions.map { it.kopecksStyle })
        assertEquals(listOf(false, false), positions.map { it.isIncoming })
        // 10 off 100 gives 10 percent; Cake has no discount, so no percent.
        assertEquals(10.0, positions[0].discountPercent!!, 1e-9)
        assertNull(positions[1].discountPercent)
    }

    @Test
    fun `one discount percent over the positions makes a unified discount in the summary`() {
        val summary = receipt(tea, cake).summary

        assertEquals(DiscountType.UNIFIED, summary.discountType)
        // Only Tea is discounted, so one percent covers every discounted position; the view model
        // labels it "10%" with Tea's 10.0 as the formatted sum.
        assertEquals(listOf("10%" to 10.0.formatMoney()), summary.toBaseObservableVM().discounts)
        // Without any discounted position the summary has no discount.
        assertEquals(DiscountType.NO_DISCOUNT, receipt(cake).summary.discountType)
    }
}
