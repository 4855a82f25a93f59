/*
 * Checks toBusinessReceipt on stub purchases under Robolectric, so strings come from real
 * resources. receipt() calls it with no-op click handlers and no comment color. paidBy builds a
 * purchase whose one receipt holds one payment of ten per given method, so each case varies only
 * the methods.
 */
package ru.gardetra.sbis.showcase.purchasedetails.receipt.map

import android.app.Application
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.business_decl.receipt.model.WorkerData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.PurchaseWorker
import ru.obnera.models.model.Receipt
import ru.obnera.models.model.ReceiptPaymentByType
import ru.obnera.models.model.ReceiptPaymentMethod
import ru.obnera.models.model.Tips

/** The purchase's receipt as the details screen shows it: how it is paid and who served it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptMapperTest {

    private fun Purchase.receipt(): ReceiptData = toBusinessReceipt(
        resourceProvider = ResourceProvider(RuntimeEnvironment.getApplication()),
        onPurchaseItemClick = {},
        onWorkerClick = {},
        onLegalInfoClick = {},
        paymentCommentTextColor = null
    )

    /**
     * Each method becomes a payment named after itself with a sum of 10; the receipt's other
     * fields are blank, empty, false or the epoch.
     */
    private fun paidBy(vararg methods: ReceiptPaymentMethod) = Purchase.stub().copy(
        receipts = arrayListOf(
            Receipt(
                "", "", "", "", "", "", "",
                methods.map { ReceiptPaymentByType(it.name, BigDecimal.TEN, it) },
                arrayListOf(), "", "", Date(0), false, ""
            )
        )
    )

    @Test
    fun `payment type counts bank, cash and salary only, once each`() {
        // Two cash payments still count as cash, not as mixed.
        assertEquals(ReceiptData.PaymentType.CASH, paidBy(ReceiptPaymentMethod.CASH_SUM, ReceiptPaymentMethod.CASH_SUM).receipt().paymentType)
        // Cash with bank makes a mixed payment.
        assertEquals(ReceiptData.PaymentType.MIXED_PAYMENT, paidBy(ReceiptPaymentMethod.CASH_SUM, ReceiptPaymentMethod.BANK_SUM).receipt().paymentType)
        // Prepayment is not counted, so bank with prepayment stays bank terminal.
        assertEquals(ReceiptData.PaymentType.BANK_TERMINAL, paidBy(ReceiptPaymentMethod.BANK_SUM, ReceiptPaymentMethod.PRE_PAY_SUM).receipt().paymentType)
        // With only prepayment, no counted method remains, which gives no money.
        assertEquals(ReceiptData.PaymentType.NO_MONEY, paidBy(ReceiptPaymentMethod.PRE_PAY_SUM).receipt().paymentType)
    }

    @Test
    fun `the worker is named surname first in a salon, hidden in a delivery without tips`() {
        val employee = PurchaseWorker.stub().copy(name = "Анна", surname = "Петрова", position = "мастер")
        val tips = Tips(BigDecimal("150"), Date(0), "10%", "")

        // A salon booking with tips keeps its worker.
        val salon = Purchase.stub().copy(type = PurchaseType.BEAUTY_SALON_BOOKING, employee = employee, tips = tips).receipt().worker
        // The name comes surname first, then first name.
        assertEquals("Петрова Анна", salon.name)
        // The position comes back capitalised and with a trailing space.
        assertEquals("Мастер ", salon.position)
        // The tips of 150 come through as a double.
        assertEquals(150.0, salon.tips!!.sum, 0.0)

        // A delivery with the same employee but no tips gives the empty worker.
        val delivery = Purchase.stub().copy(type = PurchaseType.FOOD_DELIVERY, employee = employee).receipt().worker
        assertEquals(WorkerData.empty(), delivery)
    }
}
