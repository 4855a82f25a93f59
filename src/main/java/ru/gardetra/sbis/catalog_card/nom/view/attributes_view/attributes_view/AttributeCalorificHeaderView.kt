/*
 * Shows the heading row of the calorific attributes block. With an empty value it shows only a
 * full-width caption; otherwise a caption sits left of a guideline at 42% of the width and the
 * value text fills the right column. setData binds a CalorificHeader model, and clicks do nothing
 * until it has run, because the listener works only on a non-null model. The expanded state lives
 * in the model's expand flag, so clicks and later rebinding share it. The value shows
 * MINIMIZED_LINES (3) lines when collapsed and has no line limit when expanded.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Вью заголовка для аттрибутов "Калорийность".
 */
internal class AttributeCalorificHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                                      defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Vertical guideline at 42% of this view's width, where the value column begins; in a 1000 px
     * wide row the value label starts at 420 px.
     */
    private val guideline40: Guideline
    private val titleLabel: SbisTextView
    private val titleWithValueLabel: SbisTextView
    private val valueLabel: SbisTextView

    /**
     * Last bound model; it stays null until setData is first called, and until then clicks do
     * nothing.
     */
    private var model: NomAttributesVm.CalorificHeader? = null

    init {
        guideline40 = Guideline(context).apply {
            id = R.id.catalog_card_guideline
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
            }
            setGuidelinePercent(0.42f)
        }
        // Caption used alone when the value is empty; a width of 0 with start and end tied to the
        // parent makes it span the full row between the Offset.M margins.
        titleLabel = SbisTextView(context, R.style.CatalogCard_TextView_Title).apply {
            id = R.id.catalog_card_attr_title_label
            layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = Offset.X2S.getDimenPx(context)
                bottomMargin = Offset.X2S.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
            }
            text = getString(R.string.catalog_card_calorific)
            setTextSize(FontSize.XS.getScaleOnDimen(context))
            ellipsize = TextUtils.TruncateAt.END
        }
        titleWithValueLabel = SbisTextView(context, R.style.CatalogCard_TextView_Title).apply {
            id = R.id.catalog_card_attr_title_with_value_label
            layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                // Ends at the value label's start, so this caption fills the left column up to the
                // guideline-anchored value instead of overlapping it.
                endToStart = R.id.catalog_card_attr_value_label
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = Offset.XS.getDimenPx(context)
                rightMargin = Offset.XS.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
            }
            text = getString(R.string.catalog_card_calorific)
            ellipsize = TextUtils.TruncateAt.END
        }
        valueLabel = SbisTextView(context, R.style.CatalogCard_TextView_Text).apply {
            id = R.id.catalog_card_attr_value_label
            layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToEnd = guideline40.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = Offset.X2S.getDimenPx(context)
                bottomMargin = Offset.X2S.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
            // Starts collapsed; setData and the click listener switch this between MINIMIZED_LINES
            // and Integer.MAX_VALUE.
            maxLines = MINIMIZED_LINES
        }

        addView(guideline40)
        addView(titleLabel)
        addView(titleWithValueLabel)
        addView(valueLabel)

        // Toggles the model's expand flag and applies it at once; because the flag is kept in the
        // model, calling setData again with the same model keeps the expanded state.
        setOnClickListener {
            model?.let {
                it.expand.set(!it.expand.get())
                valueLabel.maxLines = if (it.expand.get()) Integer.MAX_VALUE else MINIMIZED_LINES
            }
        }
    }

    fun setData(value: NomAttributesVm.CalorificHeader) {
        model = value
        // Exactly one caption variant is visible: an empty value shows titleLabel and hides the
        // other two, while a non-empty value shows titleWithValueLabel together with valueLabel.
        titleLabel.visible(value.value.isEmpty())
        titleWithValueLabel.visible(value.value.isNotEmpty())
        valueLabel.visible(value.value.isNotEmpty())
        valueLabel.text = value.value
        // Restores the stored expand state, so a reused view does not keep the line limit of the
        // model it was bound to before.
        valueLabel.maxLines = if (value.expand.get()) Integer.MAX_VALUE else MINIMIZED_LINES
    }
}
