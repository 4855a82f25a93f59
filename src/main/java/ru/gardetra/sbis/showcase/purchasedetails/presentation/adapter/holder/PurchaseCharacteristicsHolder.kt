/*
 * Builds a receipt's list of characteristics, one key, dots and value row per pair, inside a
 * vertical LinearLayout. Each bind clears the old rows and measures every value with a throwaway
 * binding. It then gives each row enough dots and right padding that every row's dots plus value
 * take the same width: the widest value plus at least four dots.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import android.widget.TextView

import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.databinding.PurchaseDetailCharacteristicBinding

/**
 * Holder характеристик на экране чека.
 */
class PurchaseCharacteristicsHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    LinearLayout(parent.context).apply {
        id = R.id.purchase_details_characteristics_id
        /**
         * Sets a 16 dp top margin and an 8 dp bottom margin around the whole block.
         */
        layoutParams = MarginLayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        ).apply {
            topMargin = SabyClientsViewUtils.getDp(16)
            bottomMargin = SabyClientsViewUtils.getDp(8)
        }
        orientation = VERTICAL
    }
) {

    // Returns only the raw glyph width from the view's paint, with no padding, so results depend
    // on that view's text size and font.
    private fun TextView.getTextWidth(text: CharSequence): Float =
        paint.measureText(text, 0, text.length)

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val linearLayout = itemView as LinearLayout
        // The holder is recycled, so rows from the previous bind are removed before new ones are
        // inflated.
        linearLayout.removeAllViews()
        // This is an unchecked cast. The list must be non-empty, because maxOf throws on an empty
        // collection.
        val characteristics = dataModel.data as List<Pair<String, String>>
        // This binding is never attached. It only supplies views with the same text styles as the
        // real rows for measuring.
        val textParsers = PurchaseDetailCharacteristicBinding.inflate(LayoutInflater.from(linearLayout.context))
        val maxCharacteristicsWidth: Float =
            characteristics.map { it.second }
                .maxOf { textParsers.purchaseDetailCharacteristicValue.getTextWidth(it) }
        val minDotsWidth = textParsers.purchaseDetailCharacteristicDots.getTextWidth(MIN_DOT_TEXT)

        characteristics.forEach { (key, value) ->
            val view = PurchaseDetailCharacteristicBinding.inflate(LayoutInflater.from(linearLayout.context))

            view.purchaseDetailCharacteristicValue.text = value
            // Точки дополняют значение до ширины самого широкого значения
            val remainderWidth = maxCharacteristicsWidth + minDotsWidth -
                view.purchaseDetailCharacteristicValue.getTextWidth(value)
            // Dot and space widths come from the value view's paint, not the dots view's paint.
            val dotWidth = view.purchaseDetailCharacteristicValue.getTextWidth(DOT)
            val spaceWidth = view.purchaseDetailCharacteristicValue.getTextWidth(DOT_SPACE)
            val dotWithSpaceWidth = dotWidth + spaceWidth
            val dotCount = ((remainderWidth - spaceWidth) / dotWithSpaceWidth).toInt()
            val paddingEnd = (
                    remainderWidth - (dotCount * dotWithSpaceWidth + spaceWidth)
                )
            // With a space as separator, prefix and suffix, n dots yield n dots and n+1 spaces.
            // This matches dotCount*dotWithSpaceWidth + spaceWidth above.
            val dots = List(dotCount) { DOT }.joinToString(DOT_SPACE, DOT_SPACE, DOT_SPACE)
            view.purchaseDetailCharacteristicDots.text = dots

            // Fills the fractional leftover that whole dots cannot cover. The toInt call truncates
            // it to whole pixels.
            view.purchaseDetailCharacteristicDots.setRightPadding(paddingEnd.toInt())

            view.purchaseDetailCharacteristicKey.text = key

            linearLayout.addView(view.root)
        }
    }

    private companion object {

        private const val DOT = "."
        private const val DOT_SPACE = " "
        private const val MIN_DOTS_COUNT = 4
        /**
         * Four dots with a space between, before and after each, giving the minimum dots width.
         */
        private val MIN_DOT_TEXT = List(MIN_DOTS_COUNT) { DOT }.joinToString(DOT_SPACE, DOT_SPACE, DOT_SPACE)
    }
}
