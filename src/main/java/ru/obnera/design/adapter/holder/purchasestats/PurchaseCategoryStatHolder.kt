/*
 * Fills a purchase-statistics row for one category: a coloured icon card, the title, the formatted
 * sum and a percent label, with taps forwarded to onItemClick along with the adapter position. The
 * custom bind takes the percent and an optional padding, and returns the right margin it applied
 * to the percent view. This lets a caller measure once and pass the same value to later rows, so
 * the percent column lines up across rows. When no padding is given (-1), or the percent is the
 * unsetPercent sentinel, the margin is measured from the width of the rendered price text, plus a
 * fixed dimension when a real percent is present.
 */
package ru.obnera.design.adapter.holder.purchasestats

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import ru.obnera.design.R
import ru.obnera.design.databinding.SabyClientsDesignPurchaseStatsItemCategoryBinding
import ru.obnera.models.model.PurchaseCategoryStat
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.parseColorOrDefault
import kotlin.math.absoluteValue

/**
 * Холдер для статистики по категории
 *
 * @param onItemClick коллбек по нажатию на элемент
 */
internal class PurchaseCategoryStatHolder(
    val binding: SabyClientsDesignPurchaseStatsItemCategoryBinding,
    private val onItemClick: (item: BaseItem<Any>, position: Int) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * Sentinel for a missing percent; because it is negative, bind hides the percent label, and
     * measurePadding adds no extra spacing beyond the price width.
     */
    private val unsetPercent = Double.NEGATIVE_INFINITY
    private val iconContainer: CardView = binding.sabyClientsDesignItemPurchaseStatsCategoryIconContainer
    private val iconView: SbisTextView = binding.sabyClientsDesignItemPurchaseStatsCategoryIcon
    private val nameView: SbisTextView = binding.sabyClientsDesignItemPurchaseStatsCategoryName
    private val percentView: SbisTextView = binding.sabyClientsDesignItemPurchaseStatsCategoryPercent
    private val priceView: SbisTextView = binding.sabyClientsDesignItemPurchaseStatsCategoryPrice

    constructor(
        parent: ViewGroup,
        onItemClick: (item: BaseItem<Any>, position: Int) -> Unit
    ) : this(SabyClientsDesignPurchaseStatsItemCategoryBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ), onItemClick)

    @SuppressLint("SetTextI18n")
    fun bind(dataModel: BaseItem<Any>, percent: Double, padding: Int = -1): Int {
        super.bind(dataModel)
        // обработчик нажатия
        itemView.setOnClickListener {
            onItemClick(dataModel, absoluteAdapterPosition)
        }
        // данные
        val stat = dataModel.data as PurchaseCategoryStat
        // заполняем карточку
        iconContainer.setCardBackgroundColor(stat.category.color.parseColorOrDefault())
        iconView.text = IconHelper.getIcon(stat.category.icon)
        nameView.text = stat.category.title
        // сумма
        val moneyDecorator = MoneyDecorator(binding.root.context, stat.sum) {
            stat.sum
        }
        priceView.text = moneyDecorator.formattedValue
        // The price uses INVISIBLE rather than GONE when isNotNil is false for the absolute sum,
        // so it still takes up space in the row.
        priceView.visibility = if (stat.sum.toDouble().absoluteValue.isNotNil) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // процент
        percentView.text = when {
            percent < 0 -> ""
            percent < 0.1 -> "< 0.1%"
            else -> "$percent%"
        }
        percentView.visibility = if (percent < 0) View.INVISIBLE else View.VISIBLE

        // рассчитываем padding для выравнивания столбцов с процентами
        val calculatedPadding = if (percent == unsetPercent || padding == -1) {
            measurePadding(percent)
        } else {
            padding
        }
        setPercentMargin(calculatedPadding)
        return calculatedPadding
    }

    /**
     * Измерить отступ для текста процентa
     */
    private fun measurePadding(percent: Double): Int {
        // The width comes from priceView's current text, so the price must already be set before
        // this runs, as it is in bind.
        val priceWidth = measureTextWidth(priceView, priceView.text.toString())
        // сам отступ
        val valuePadding = if (percent == unsetPercent) {
            0
        } else {
            percentView.context.resources.getDimensionPixelSize(R.dimen.obnera_design_purchase_stats_item_category_percent_padding)
        }
        return priceWidth + valuePadding
    }

    /**
     * Измерить длинну текста для вью
     * @return длинна текста в px
     */
    private fun measureTextWidth(textView: SbisTextView, text: String): Int {
        // The value returned is the advance width from measureText, truncated toward zero when
        // converted to Int.
        val rect = Rect()
        val paint = textView.paint
        paint.getTextBounds(text, 0, text.length, rect)
        return paint.measureText(text).toInt()
    }

    /**
     * Выставить отступ для текста процентa
     */
    private fun setPercentMargin(margin: Int) {
        // Keeps the left, top and bottom margins and replaces only the right one; the cast assumes
        // the parent supplies MarginLayoutParams.
        val layoutParams = percentView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            margin,
            layoutParams.bottomMargin
        )
    }
}
