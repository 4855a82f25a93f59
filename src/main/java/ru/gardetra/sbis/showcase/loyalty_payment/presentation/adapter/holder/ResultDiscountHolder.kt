/*
 * Shows one discount row of a marketing-response card. The row has a title and an amount split
 * into an integer-part view and a fraction-part view. getRightTextWidth in the companion measures
 * both parts in a detached copy of the layout. The two-argument bind then pads the integer view on
 * the left so the amount's right edge lines up with another row. The one-argument bind only fills
 * texts and must run before any measurement.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import java.math.BigDecimal
import kotlin.ranges.coerceAtLeast
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDot
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentResultDiscountItemBinding

/**
 * ViewHolder строки скидки в карточке маркетингового ответа
 */
internal class ResultDiscountHolder(
        parent: ViewGroup,
        binding: LoyaltyPaymentResultDiscountItemBinding = LoyaltyPaymentResultDiscountItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val titleView: SbisTextView = binding.loyaltyPaymentResultDiscountTitle

    private val valueView: SbisTextView = binding.loyaltyPaymentResultDiscountValue

    private val valueFractionView: SbisTextView = binding.loyaltyPaymentResultDiscountValueFraction

    /**
     * Бинд с добавление отступа, для согласования правой границы с другой строкой
     * @param minRightTextWidth минимальная ширина, требуемая для отрисовки строки
     */
    fun bind(dataModel: BaseItem<Any>, minRightTextWidth: Int) {
        // The current texts are needed in place before they are measured below.
        bind(dataModel)

        // Only text widths are summed here; view paddings are not included.
        val rightTextRequiredWidth = getTextWidth(valueView) + getTextWidth(valueFractionView)
        // Worked example: minRightTextWidth 150, integer text 70 and fraction text 30 give a shift
        // of 50 px.
        val shiftStart = minRightTextWidth - rightTextRequiredWidth

        valueView.setLeftPadding(shiftStart.coerceAtLeast(0))
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The cast throws ClassCastException if the item carries data of another type.
        val data = dataModel.data as ResultDiscountData

        titleView.text = data.title
        // Both parts come from the same BigDecimal, so changing one formatter without the other
        // can misalign or duplicate digits.
        valueView.text = getValueText(data.value)
        valueFractionView.text = getValueFractionText(data.value)
    }

    /**
     * Модель данных строки скидки
     *
     * @property title - название скидок
     * @property value - размер скидки
     */
    data class ResultDiscountData(
            val title: String,
            val value: BigDecimal
    )

    companion object {

        /**
         * Получить ширину текстовой части строки скидки
         */
        fun getRightTextWidth(parent: ViewGroup, value: BigDecimal): Int {
            // A detached binding is used so measuring never touches a holder bound to a real item.
            val view = LoyaltyPaymentResultDiscountItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent,  false)

            val textFractionView = view.loyaltyPaymentResultDiscountValueFraction
            // It uses the same formatter as bind, so the measured text matches the displayed one.
            textFractionView.text = getValueFractionText(value)
            val textFractionWidth = getTextWidth(textFractionView)

            val textView = view.loyaltyPaymentResultDiscountValue
            textView.text = getValueText(value)
            val textWidth = getTextWidth(textView)

            // The integer view's start and end paddings are added, but the fraction view's
            // paddings are not.
            return textFractionWidth + textWidth + textView.paddingEnd + textView.paddingStart
        }

        private fun getValueText(value: BigDecimal) = value.formatFloor()

        /**
         * The value passes through Double before the fraction is formatted.
         */
        private fun getValueFractionText(value: BigDecimal) = formatFractionWithDot(value.toDouble())

        /**
         * Получить ширину текстовой содержимого представления
         */
        private fun getTextWidth(view: SbisTextView): Int {
            val text = view.text
            return if (text != null) {
                // It measures with the view's own paint, so the width follows that view's text
                // size and typeface.
                view.paint.measureText(text, 0, text.length).toInt()
            } else {
                0
            }
        }
    }
}
