/*
 * Inflates the summary layout, binds a Summary's view model through the generated binding and
 * reads the views back. The first test shows a named buyer, the cash icon and a unified discount
 * reduced to one row, while the to-pay sum stays hidden. The second shows that an empty buyer and
 * an all-zero discount hide the name and the discount block, and a set to-pay sum shows.
 */
package ru.gardetra.sbis.business.receipt

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemSummaryBindingImpl
import ru.gardetra.sbis.business.receipt.domain.items.DiscountType
import ru.gardetra.sbis.business.receipt.domain.items.Summary
import ru.gardetra.sbis.common.util.formatMoney

/** The receipt's summary cell: the summary's view model bound into its data binding layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptSummaryBindingTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun bind(summary: Summary): ReceiptItemSummaryBindingImpl {
        val view = LayoutInflater.from(context).inflate(R.layout.receipt_item_summary, null)
        // executePendingBindings applies the view model at once instead of on the next frame, so
        // the views can be read right after.
        return ReceiptItemSummaryBindingImpl(null, view).apply {
            setViewModel(summary.toBaseObservableVM())
            executePendingBindings()
        }
    }

    /**
     * Each discount row is a LinearLayout with the label in its first child and the sum in its
     * second.
     */
    private fun discountRows(container: LinearLayout) = (0 until container.childCount).map { index ->
        val row = container.getChildAt(index) as LinearLayout
        (row.getChildAt(0) as TextView).text.toString() to (row.getChildAt(1) as TextView).text.toString()
    }

    @Test
    fun `a unified discount shows one row with its percent and sum under the buyer and payment`() {
        val binding = bind(
            Summary(
                buyer = "Ivanov",
                paymentType = ReceiptData.PaymentType.CASH,
                payment = 1234.5,
                kopecksStyle = 0,
                discountType = DiscountType.UNIFIED,
                discounts = listOf("10.0" to 137.17, "5.0" to 1.0)
            )
        )

        assertEquals("Ivanov", binding.receiptBuyerName.text.toString())
        assertEquals(View.VISIBLE, binding.receiptBuyerName.visibility)
        assertEquals(1234.5.formatMoney(), binding.receiptPayment.text.toString())
        assertEquals(context.getString(R.string.receipt_payment_icon_cash), binding.receiptPaymentIcon.text.toString())
        assertEquals(View.VISIBLE, binding.receiptDiscountsContainer.visibility)
        // Under UNIFIED only the first pair shows: its percent "10.0" becomes the label Скидка 10%
        // and 137.17 its sum; the 5% pair adds no row.
        assertEquals(listOf("Скидка 10%" to 137.17.formatMoney()), discountRows(binding.receiptDiscountsContainer))
        assertEquals(View.GONE, binding.receiptToPaySum.visibility)
    }

    @Test
    fun `empty discounts fall back to no discount and hide the discount block`() {
        val binding = bind(
            Summary(
                buyer = "",
                paymentType = ReceiptData.PaymentType.BANK_TERMINAL,
                payment = 10.0,
                kopecksStyle = 0,
                discountType = DiscountType.MULTIPLE,
                discounts = listOf("0.0" to 0.0),
                toPaySum = 7.0
            )
        )

        assertEquals(View.GONE, binding.receiptBuyerName.visibility)
        // The only discount is zero, so no row is added and the container is gone.
        assertEquals(0, binding.receiptDiscountsContainer.childCount)
        assertEquals(View.GONE, binding.receiptDiscountsContainer.visibility)
        assertEquals(View.VISIBLE, binding.receiptToPaySum.visibility)
    }
}
