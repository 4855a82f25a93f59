/*
 * Shows one bonus row of a marketing-response card. Accrued bonuses appear with a "+" prefix and
 * written-off bonuses with a "-" prefix, and each group is hidden when its value is not positive.
 * The companion's getRightTextWidth inflates a detached copy of the layout to measure how wide the
 * right-hand value would be. That width can be passed as minRightTextWidth to the two-argument
 * bind, which pads the value view on the left so its right edge lines up with another row.
 * Write-off wins over accrual whenever both are positive, in measuring and in padding alike.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentResultDiscountBonusItemBinding
import kotlin.ranges.coerceAtLeast

/**
 * ViewHolder строки бонусов в карточке маркетингового ответа
 */
internal class ResultDiscountBonusHolder(
        parent: ViewGroup,
        binding: LoyaltyPaymentResultDiscountBonusItemBinding = LoyaltyPaymentResultDiscountBonusItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val accrueValueView: SbisTextView = binding.loyaltyPaymentResultDiscountBonusAccrueValue

    /**
     * These three views are shown or hidden together from accrueValue alone, so a label, value and
     * icon never appear apart.
     */
    private val accrueViewsGroup: List<View> = listOf(
            binding.loyaltyPaymentResultDiscountBonusAccrue,
            binding.loyaltyPaymentResultDiscountBonusAccrueValue,
            binding.loyaltyPaymentResultDiscountBonusAccrueIcon
    )

    private val writeOffValueView: SbisTextView = binding.loyaltyPaymentResultDiscountBonusWriteOffValue

    private val writeOffValueIcon: AppCompatTextView = binding.loyaltyPaymentResultDiscountBonusWriteOffIcon

    private val writeOffViewsGroup: List<View> = listOf(
            binding.loyaltyPaymentResultDiscountBonusWriteOff,
            binding.loyaltyPaymentResultDiscountBonusWriteOffValue,
            binding.loyaltyPaymentResultDiscountBonusWriteOffIcon
    )

    /**
     * Бинд с добавление отступа, для согласования правой границы с другой строкой
     * @param minRightTextWidth минимальная ширина, требуемая для отрисовки строки
     */
    fun bind(dataModel: BaseItem<Any>, minRightTextWidth: Int) {
        // The texts must be set before measuring; without this call getTextWidth would measure
        // whatever text a previously bound item left in the view.
        bind(dataModel)
        // The cast throws ClassCastException if the item carries anything other than
        // ResultBonusData.
        val data = dataModel.data as ResultBonusData
        // Same priority as getRightTextWidth, so the view padded here is the one that was measured
        // there. When neither value is positive, both groups are GONE and padding is left
        // untouched.
        val measuredView = when {
            data.writeOffValue > 0 -> writeOffValueView
            data.accrueValue > 0 -> accrueValueView
            else -> return
        }

        // Worked example: minRightTextWidth 120, paddingEnd 8, text 60 and icon 32 px give 120 -
        // 100 = 20 px of left padding.
        val restSpace = minRightTextWidth - (measuredView.paddingEnd + getTextWidth(measuredView) + bonusIconWidth)
        // Coerced to zero, so a row already wider than the target gets no padding rather than a
        // negative one.
        measuredView.setLeftPadding(restSpace.coerceAtLeast(0))
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val data = dataModel.data as ResultBonusData

        // The text is filled even for zero or negative values; the row is then hidden by the
        // visibility line below.
        accrueValueView.text = getAccrueText(data.accrueValue)
        accrueViewsGroup.forEach { it.visibility = if (data.accrueValue > 0) View.VISIBLE else View.GONE }

        writeOffValueView.text = getWriteOffText(data.writeOffValue)
        writeOffViewsGroup.forEach { it.visibility = if (data.writeOffValue > 0) View.VISIBLE else View.GONE }
    }

    /**
     * Модель данных строки бонусов
     * @property accrueValue - сколько бонусов зачислено
     * @property writeOffValue - сколько бонусов списано
     */
    data class ResultBonusData(
            val accrueValue: Int,
            val writeOffValue: Int
    )

    companion object {

        /**
         * The icon sits beside the value text and is not covered by measureText, so its width is
         * added to every measured width.
         */
        private val bonusIconWidth = with(SabyClientsViewUtils) { 16.dp } //ширина иконки бонуса

        /**
         * Получить ширину текстовой части строки бонусов
         */
        fun getRightTextWidth(parent: ViewGroup, data: ResultBonusData): Int {
            // Inflated with attachToParent false: the parent only supplies the context and layout
            // params, and this view never enters the hierarchy.
            val view = LoyaltyPaymentResultDiscountBonusItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent,  false)
            val textView: SbisTextView
            val text: String

            when {
                data.writeOffValue > 0 -> {
                    text = getWriteOffText(data.writeOffValue)
                    textView = view.loyaltyPaymentResultDiscountBonusWriteOffValue
                }
                data.accrueValue > 0 -> {
                    text = getAccrueText(data.accrueValue)
                    textView = view.loyaltyPaymentResultDiscountBonusAccrueValue
                }
                else -> return 0
            }

            textView.text = text
            // Both paddings plus the icon are counted, giving the full width the right-hand part
            // needs.
            return getTextWidth(textView) + textView.paddingEnd + textView.paddingStart + bonusIconWidth
        }

        private fun getWriteOffText(writeOffValue: Int) : String = "-${writeOffValue.formatFloor()}"

        private fun getAccrueText(accrueValue: Int) : String = "+${accrueValue.formatFloor()}"

        /**
         * Получить ширину текстовой содержимого представления
         */
        private fun getTextWidth(view: SbisTextView): Int {
            val text = view.text
            return if (text != null) {
                // It measures with the view's own paint, so text size and typeface match what is
                // drawn; the fractional pixel count is truncated by toInt.
                view.paint.measureText(text, 0, text.length).toInt()
            } else {
                0
            }
        }
    }
}
