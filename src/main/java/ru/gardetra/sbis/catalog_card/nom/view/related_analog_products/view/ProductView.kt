/*
 * Builds one product row in code: a vertical guideline at half width, a title of up to two lines
 * on the left, a price pinned to the right that may not start left of the guideline, and a thin
 * bottom divider. The init block creates and constrains all four children once and adds them, and
 * setData can then be called any number of times to rebind the row from a ProductModel.
 */
package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.Guideline
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_common.SbisTextFormatUtils
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding

/**
 * Элемент списка номенклатуры.
 */
internal class ProductView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    // Contents.
    private val guideline50: Guideline
    private val titleLabel: SbisTextView
    private val costLabel: SbisTextView
    private val divider: View

    init {
        //region Создание вью-объектов
        val guideline = Guideline(context)
        // The price label's start constraint reads this id, so it must be set before that label is
        // built.
        guideline.id = R.id.catalog_card_guideline_50
        guideline.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            orientation = LayoutParams.VERTICAL
        }
        guideline.setGuidelinePercent(0.5f)
        guideline50 = guideline

        val titleLabelStyle = R.style.CatalogCard_TextView_Text
        titleLabel = SbisTextView(context, titleLabelStyle).apply {
            id = R.id.catalog_card_product_title_label
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                // The constraint refers to the price label only by id, so it resolves at layout
                // time even though that label is created later.
                endToStart = R.id.catalog_card_product_cost_label
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
                constrainedWidth = true
                setBottomPadding(Offset.X3S.getDimenPx(context))
                leftMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }

        val costLabelStyle = R.style.CatalogCard_TextView
        costLabel = SbisTextView(context, costLabelStyle).apply {
            id = R.id.catalog_card_product_cost_label
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // With the start at the guideline and the end at the parent, the price is limited
                // to the right half of the row.
                startToEnd = guideline50.id
                endToEnd = PARENT_ID
                // Bottoms are aligned with the title, so when the title wraps to two lines the
                // price lines up with its last line.
                bottomToBottom = titleLabel.id
                constrainedWidth = true
                // A bias of 1.0 pushes a short price to the right edge of its half instead of
                // centring it.
                horizontalBias = 1.0f
                rightMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
        }

        divider = View(context).apply {
            id = R.id.catalog_card_product_divider
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, BorderThickness.S.getDimenPx(context)).apply {
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                bottomToBottom = PARENT_ID
            }
            setBackgroundColor(SeparatorColor.DEFAULT.getValue(context))
        }
        //endregion

        //region Установка констрейнт-лейаута
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, InlineHeight.L.getDimenPx(context))

        // Children are drawn in the order they are added, so the divider is drawn over the labels.
        arrayOf(
                guideline50,
                titleLabel,
                costLabel,
                divider
        ).forEach { addView(it) }
        //endregion
    }

    /**
     * Установить данные.
     *
     * @param model       данные номенклатуры.
     * @param needDivider true, чтобы показать разделитель.
     */
    fun setData(model: ProductModel, needDivider: Boolean = false) {
        titleLabel.text = model.name

        val cost = model.cost
        // Only a positive price is shown: a cost of null, 0.0 or -5.0 hides the label. When it is
        // GONE, ConstraintLayout collapses it to a point at the right edge, so the title can take
        // the freed width.
        costLabel.visibility = if (cost != null && cost > 0) View.VISIBLE else View.GONE
        costLabel.text = model.cost?.let {
            SbisTextFormatUtils.formatSum(costLabel, it)
        }

        // The divider is hidden unless the caller passes true.
        divider.visibility = if (needDivider) View.VISIBLE else View.GONE
    }
}
