/*
 * Builds the list of cells for a product detail panel from one Purchase and hands it to the
 * attached view. setPurchase stores the purchase and precomputes the cell list, and attachView
 * then shows that cached list. A view attached before any setPurchase therefore receives an empty
 * list. getHeaderModel reads the stored purchase together with the permission set through
 * allowOpenNomenclature, and its click action asks the view to open the product card by UUID.
 */
package ru.gardetra.sbis.business.receipt.view.panel

import androidx.annotation.VisibleForTesting
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.utils.formatPercent
import ru.gardetra.sbis.business.receipt.utils.roundAmountOff
import ru.gardetra.sbis.business.receipt.view.panel.cells.HeaderProductVM
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductNameVM
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.common.util.isNullOrNil
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Реализация контракта [ProductPanelContract.Presenter]
 */
internal class ProductPanelPresenter @Inject constructor(
    private val productEventTrigger: MutableSharedFlow<UUID>
) : SelectionWindowPresenter<ProductPanelContract.View>(),
    ProductPanelContract.Presenter {

    /**
     * Null until setPurchase is called; until then the header has an empty code and is not
     * clickable.
     */
    private var purchase: Purchase? = null
    /**
     * Navigation to nomenclature is allowed by default until allowOpenNomenclature changes it.
     */
    private var isPassing = true
    /**
     * Cell list cached by setPurchase and shown on each attachView.
     */
    private var content: List<Any> = emptyList()

    /**
     * The return row is flagged both as a return and as secondary; the per-unit amount is
     * formatted as money and the count goes through roundAmountOff.
     */
    private fun createReturnVM(unitReturnAmount: Double, returnCount: Double, returnDate: String) = ProductRecordVM(
        R.string.receipt_return_label_with_date,
        formatMoney(unitReturnAmount),
        countText = roundAmountOff(returnCount),
        dateText = returnDate,
        isReturn = true,
        isSecondary = true
    )

    override fun allowOpenNomenclature(canOpenNomenclature: Boolean) {
        isPassing = canOpenNomenclature
    }

    /**
     * В зависимости от настроек формирует и возвращает [HeaderProductVM].
     * */
    override fun getHeaderModel(): HeaderProductVM {
        val nomUuid = purchase?.nomenclatureUuid
        // The header is clickable only when navigation is allowed and the nomenclature UUID is
        // non-null and non-blank.
        return HeaderProductVM(
            purchase?.nomenclatureCode ?: ""
        , isPassing && nomUuid?.isNotBlank() == true
        ) {
            // The purchase is read again at click time, so the click follows the current purchase;
            // a nil UUID is dropped and nothing is opened.
            purchase?.nomenclatureUuid
                ?.let { UUID.fromString(it).takeIf { !it.isNullOrNil() } }
                ?.let { view?.openProductCard(it) }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun prepareData(purchase: Purchase): List<Any> {
        // The amount text is computed once and shared by the name cell and the quantity row.
        val amount = roundAmountOff(purchase.productAmount, 3)
        val data = mutableListOf<Any>(
            ProductNameVM(purchase.productName, amount, purchase.productUnit)
        )
        /* Количество и Цена */
        data.add(
            ProductRecordVM(
                R.string.receipt_panel_amount_label,
                "$amount ${purchase.productUnit}",
                isPriceLabel = true
            )
        )
        // With a discount the rows are check price, an optional per-unit discount with percent,
        // discounted unit price and total; without one they are unit price and total.
        if (purchase.hasDiscount()) {
            data.add(
                ProductRecordVM(
                    R.string.receipt_panel_price_label,
                    formatMoney(purchase.checkPrice)
                )
            )
            // The percent row is added only when both the percent and the discount amount are
            // present, which is why discountAmount is dereferenced with !! below.
            val percent = purchase.discountPercent
                .takeIf { it != null && purchase.discountAmount != null }
            if (percent != null) {
                // Per-unit discount, for example discountAmount 30.0 over productAmount 3.0 gives
                // 10.0; an amount of exactly 1.0 skips the division.
                val rawDiscountPerPcs =
                    if (purchase.productAmount == 1.0) purchase.discountAmount!!
                    else purchase.discountAmount!! / purchase.productAmount
                data.add(
                    ProductRecordVM(
                        R.string.receipt_discount_format, formatMoney(rawDiscountPerPcs),
                        label2 = formatPercent(percent.toDouble())
                    )
                )
            }
            // Discounted unit price, for example totalPrice 270.0 for 3.0 units gives 90.0.
            val rawDiscPrice =
                if (purchase.productAmount != 1.0)
                    purchase.totalPrice / purchase.productAmount
                else
                    purchase.totalPrice
            data.add(
                ProductRecordVM(
                    R.string.receipt_panel_discount_price_label,
                    formatMoney(rawDiscPrice)
                )
            )
            data.add(
                ProductRecordVM(
                    R.string.receipt_panel_discount_sum_label,
                    formatMoney(purchase.totalPrice),
                    isTotalLabel = true
                )
            )
        } else {
            // A PROHIBITED discount cause adds a label row with an empty value ahead of the price
            // row.
            if (purchase.discountCause == PurchaseData.DiscountCause.PROHIBITED)
                data.add(ProductRecordVM(R.string.receipt_panel_not_discount_label, ""))
            data.add(ProductRecordVM(R.string.receipt_price_label, formatMoney(purchase.unitPrice)))
            data.add(
                ProductRecordVM(
                    R.string.receipt_sum_label,
                    formatMoney(purchase.totalPrice),
                    isTotalLabel = true
                )
            )
        }
        /* Блок возврата */
        if (purchase.hasReturn()) {
            // One row per return at its per-unit amount, for example amount 200.0 for count 2.0
            // shows 100.0.
            data.addAll(
                purchase.returns
                    .map { createReturnVM(
                        if (it.count == 1.0) it.amount else it.amount / it.count
                        , it.count
                        , it.date
                        )
                    }
            )
            val returnSum = purchase.returns.sumOf { it.amount }
            // The total row is skipped only for a single return with count exactly 1.0, whose own
            // row already equals the sum; two returns, or one return of count 2.0, add the total.
            if (purchase.returns.size != 1 || purchase.returns.first().count != 1.0) {
                data.add(
                    ProductRecordVM(
                        R.string.receipt_panel_return_sum_label,
                        formatMoney(returnSum),
                        isReturn = true, isTotalLabel = true
                    )
                )
            }
        }
        return data
    }

    override fun setPurchase(purchase: Purchase) {
        this.purchase = purchase
        // The list is rebuilt at once, so a later attachView shows the latest purchase; a view
        // that is already attached is not refreshed here.
        content = prepareData(purchase)
    }

    override fun attachView(view: ProductPanelContract.View) {
        super.attachView(view)
        // Cached content is pushed right after the base attach, so the view receives data as soon
        // as it is attached.
        view.showData(content)
    }

    override fun onDestroy() = Unit
}
