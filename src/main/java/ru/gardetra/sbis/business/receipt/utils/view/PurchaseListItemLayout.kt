/*
 * A ConstraintLayout for one purchase row that rearranges the name, specifications, accounting
 * characteristic and total price views inside an inner container, depending on which extra data
 * the bound PurchaseVM shows. adjustBy stores the model, sets the name text, restores a base
 * arrangement and raises a flag. The next onMeasure clears the flag, picks a placement through
 * adjustPurchasePlacement and measures again. Each rearrangement clones the inner container's
 * current constraints into a ConstraintSet, edits it and applies it back, so the views found in
 * onFinishInflate must exist before adjustBy runs.
 */
package ru.gardetra.sbis.business.receipt.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BASELINE
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Лейаут элемента списка покупок
 *
 * @constructor
 *
 * @property context          - контекст для создания лайаута
 * @property attrs            - атрибуты для лейаута
 * @property defStyleAttr     - стиль для лейаута
 */
class PurchaseListItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up once in onFinishInflate and written only by configureName.
     */
    private lateinit var productNameView: SbisTextView
    /**
     * Assigned in adjustBy and read in the following measure pass, so placement always uses the
     * most recently bound model.
     */
    private lateinit var vm: PurchaseVM
    /**
     * Raised by adjustBy and cleared in onMeasure, so placement runs once per bind rather than on
     * every measure.
     */
    private var isLayoutAdjustmentRequired = false
    private lateinit var innerContainer: ConstraintLayout

    /**
     * Метод для смещения элеметнов заголовка в зависимости от наличия дополнительных данных
     */
    private fun adjustPurchasePlacement() {
        val isSpecificationsVisible = vm.isSpecificationsVisible
        // A shown count makes the count-or-duration line visible on its own; without a count,
        // duration visibility alone decides.
        val isCountOrDurationVisible = if (!vm.hasCount) {
            vm.isDurationVisible
        } else {
            true
        }

        val isAccountingCharacteristicsVisible = vm.isAccountingCharacteristicsVisible

        // No extra line at all, so the total price moves up to sit on the name's line.
        if (!isSpecificationsVisible && !isCountOrDurationVisible && !isAccountingCharacteristicsVisible) {
            moveSumToNameBaseline()
        }

        // Specifications or accounting data together with a count or duration line push the
        // specifications below the name.
        if ((isSpecificationsVisible || isAccountingCharacteristicsVisible) && isCountOrDurationVisible)  {
            moveSpecificationToNextLine()
        }

        // Only specifications visible: the sum moves to their line, e.g. specs true, accounting
        // false, count false fires this branch alone. With both specs and accounting visible and
        // no count line, no branch matches and the arrangement from resetConstraints stays.
        if (isSpecificationsVisible && !isAccountingCharacteristicsVisible && !isCountOrDurationVisible) {
            moveSumToNextLine(R.id.receipt_product_specifications)
        }

        if (!isSpecificationsVisible && isAccountingCharacteristicsVisible && !isCountOrDurationVisible) {
            moveSumToNextLine(R.id.receipt_product_accounting_characteristic)
        }
    }

    /**
     * Добавление наимеования товара с учетом возврата и стрелки сворачивания
     *
     * @param name              - наименование товара
     * @param isReturnPassed    - флаг обозасначающий, что это возврат
     * @param isReturnSet       - флаг, обозначающий видимость стрелки сворачивания
     */
    private fun configureName(name: String, isReturnPassed: Boolean, isReturnSet: Boolean) {
        // One flag true uses receipt_name_space and both true use receipt_name_double_space, each
        // formatted with the name; neither flag keeps the name as is.
        val updatedName = when {
            isReturnPassed && isReturnSet -> resources.getString(R.string.receipt_name_double_space, name)
            isReturnPassed || isReturnSet -> resources.getString(R.string.receipt_name_space, name)
            else -> name
        }
        productNameView.text = updatedName
    }

    /**
     * Перенос характеристик товара на следующую строку
     */
    private fun moveSpecificationToNextLine() {
        // Specifications are unhooked from their end and baseline and reattached under the name,
        // spanning to the parent's end.
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(innerContainer)
            constraintSet.clear(R.id.receipt_product_specifications, END)
            constraintSet.clear(R.id.receipt_product_specifications, BASELINE)
            priceAction { priceId ->
                constraintSet.clear(priceId, START)
            }
            constraintSet.connect(R.id.receipt_product_specifications, END, PARENT_ID, END)
            constraintSet.connect(R.id.receipt_product_specifications, TOP, R.id.receipt_product_name, BOTTOM)
            priceAction { priceId ->
                constraintSet.clear(priceId, START)
            }
            constraintSet.applyTo(innerContainer)
        }
    }

    /**
     * Изменение расположения стоимости, чтоб ее baseline совпал с наименованием
     */
    private fun moveSumToNameBaseline() {
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(innerContainer)
            constraintSet.clear(R.id.receipt_product_name, END)
            constraintSet.clear(R.id.receipt_product_name, BOTTOM)
            priceAction { priceId ->
                constraintSet.clear(priceId, START)
            }

            // The name's end is tied to the total price's start with the receipt_margin_huge
            // margin, so the name text stops before the price.
            constraintSet.connect(
                R.id.receipt_product_name,
                END,
                R.id.receipt_total_price,
                START,
                resources.getDimensionPixelSize(R.dimen.receipt_margin_huge)
            )
            // Bottom tied to the parent with bias 1.0 places the name at the bottom of its
            // vertical span.
            constraintSet.connect(R.id.receipt_product_name, BOTTOM, PARENT_ID, BOTTOM)
            constraintSet.setVerticalBias(R.id.receipt_product_name, 1.0f)
            priceAction { priceId ->
                constraintSet.clear(priceId, START)
            }
            constraintSet.applyTo(innerContainer)
        }
    }

    /**
     * Перенос суммы на следующую линию
     *
     * @param targetView    - поле, выравниваемое по цене товара
     */
    private fun moveSumToNextLine(@IdRes targetView: Int) {
        // Puts the given field on the product price's line by ending it at the price's start and
        // sharing its baseline.
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(innerContainer)
            constraintSet.clear(targetView, END)
            constraintSet.clear(targetView, BASELINE)
            priceAction { priceId ->
                constraintSet.clear(priceId, BOTTOM)
            }
            constraintSet.connect(targetView, END, R.id.receipt_product_price, START)
            constraintSet.connect(targetView, BASELINE, R.id.receipt_product_price, BASELINE, 0)
            priceAction { priceId ->
                constraintSet.clear(priceId, BOTTOM)
            }
            constraintSet.applyTo(innerContainer)
        }
    }

    /**
     * Выполнение действия для полей итоговой цены
     */
    private fun priceAction(action: (Int) -> Unit) {
        // Both the total price and its anchor always receive the same edit.
        action(R.id.receipt_total_price)
        action(R.id.receipt_total_price_anchor)
    }

    /**
     * Сброс наложенных констреинтов
     */
    private fun resetConstraints() {
        // Restores the base arrangement: name above specifications and running to the parent's
        // end, both total views topped at the name's top, specifications between name and product
        // price. Because every placement clones the current constraints, a reused row would
        // otherwise keep the previous item's placement.
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(innerContainer)
            constraintSet.clear(R.id.receipt_product_name, END)
            constraintSet.clear(R.id.receipt_product_name, BOTTOM)
            priceAction { priceId ->
                constraintSet.clear(priceId, TOP)
            }
            constraintSet.clear(R.id.receipt_product_specifications, END)
            constraintSet.clear(R.id.receipt_product_specifications, BASELINE)
            constraintSet.clear(R.id.receipt_product_specifications, TOP)
            constraintSet.clear(R.id.receipt_product_specifications, BOTTOM)

            constraintSet.connect(R.id.receipt_product_name, BOTTOM, R.id.receipt_product_specifications, TOP)
            constraintSet.setVerticalBias(R.id.receipt_product_name, 0.0f)
            constraintSet.connect(R.id.receipt_product_name, END, PARENT_ID, END)
            priceAction { priceId ->
                constraintSet.connect(priceId, TOP, R.id.receipt_product_name, TOP)
            }

            constraintSet.connect(R.id.receipt_product_specifications, END, PARENT_ID, END)
            constraintSet.connect(R.id.receipt_product_specifications, TOP, R.id.receipt_product_name, BOTTOM)
            constraintSet.connect(R.id.receipt_product_specifications, BOTTOM, R.id.receipt_product_price, TOP)
            priceAction { priceId ->
                constraintSet.connect(priceId, TOP, R.id.receipt_product_name, TOP)
            }
            constraintSet.applyTo(innerContainer)
        }
    }

    /**
     * Установка состояния в элемент лайаута и вызов на перестройку констреинтов внутри него
     *
     * @param purchaseVm                 - данный для отображения
     */
    fun adjustBy(purchaseVm: PurchaseVM) {
        // Must be assigned before the flag is raised, since onMeasure reads the model through
        // adjustPurchasePlacement.
        vm = purchaseVm
        val name = purchaseVm.productName
        val isReturnPassed = vm.hasReturn
        val isReturnSet = vm.isFoldingArrowVisible
        configureName(
            name, isReturnPassed, isReturnSet
        )

        //сброс контреинтов и пересчет в сооттвествии с тем, сколько данных по покупке
        isLayoutAdjustmentRequired = true
        // Runs immediately, while the placement for this model waits until the next measure pass.
        resetConstraints()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The non-null assertion throws if the inflated content lacks these ids.
        productNameView = findViewById<SbisTextView>(R.id.receipt_product_name)!!
        innerContainer = findViewById<ConstraintLayout>(R.id.receipt_constraint_layout)!!
    }

    /**
     * The first measure uses the reset constraints; after placement changes them, super.onMeasure
     * runs again so the measured size matches the new arrangement, and requestLayout schedules a
     * further pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isLayoutAdjustmentRequired) {
            isLayoutAdjustmentRequired = false
            adjustPurchasePlacement()
            requestLayout()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
