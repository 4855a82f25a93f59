/*
 * Shows one yes/no attribute in one of two modes, chosen on each setData call. One mode is a row
 * with a name label, a coloured check or cross icon and a yes/no word; the other is a multiline
 * input field holding the same icon and word. In the row, the name fills the left part up to the
 * icon, the icon starts at a guideline at 42% of the width, and the word fills the rest. setData
 * computes the icon and its colour first, then reuses both, along with valueLabel's text, to build
 * the input field's styled value, so those steps must stay in that order.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.LazyView
import ru.gardetra.sbis.catalog_card.nom.view.lazyView
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

/**
 * Вью аттрибута логического типа. Умеет показывать либо Label с отодначным значением, либо поле с
 * возможностью редактирования.
 */
internal class AttributeLogicalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val guideline40: Guideline
    private val titleLabel: SbisTextView
    private val valueLabel: SbisTextView
    private val valueIcon: SbisTextView
    private val editField: LazyView<MultilineInputView>

    private var model: NomAttributesVm.Logical? = null

    init {
        // The icon is anchored to this guideline, so the value column starts at 42% of the row
        // width.
        guideline40 = Guideline(context).apply {
            id = R.id.catalog_card_guideline
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
            }
            setGuidelinePercent(0.42f)
        }
        titleLabel = SbisTextView(context, R.style.CatalogCard_TextView_Label_Small).apply {
            id = R.id.catalog_card_attr_title_label
            layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = R.id.catalog_card_attr_value_icon
                // Aligns the name on the value word's baseline, so both texts share a line even
                // though the name may wrap to three lines.
                baselineToBaseline = R.id.catalog_card_attr_value_label
                verticalBias = 0f
                rightMargin = Offset.XS.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
            }
            maxLines = 3
            ellipsize = TextUtils.TruncateAt.END
        }
        valueIcon = SbisTextView(context, ru.gardetra.sbis.design.R.style.MobileFontStyle).apply {
            id = R.id.catalog_card_attr_value_icon
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToEnd = guideline40.id
                endToStart = R.id.catalog_card_attr_value_label
                topToTop = R.id.catalog_card_attr_value_label
                bottomToBottom = R.id.catalog_card_attr_value_label
            }
            // Initial cross glyph in the danger colour; setData replaces both the glyph and the
            // colour from the model.
            text = SbisMobileIcon.Icon.smi_Decline.character.toString()
            setTextColor(StyleColor.DANGER.getIconColor(context))
            setTextSize(IconSize.L.getDimenPx(context).toFloat())
            gravity = Gravity.CENTER
        }
        valueLabel = SbisTextView(context, R.style.CatalogCard_TextView_Text).apply {
            id = R.id.catalog_card_attr_value_label
            layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToEnd = valueIcon.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                leftMargin = Offset.XS.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
        }
        // The input field is wrapped in a LazyView and is not passed to addView here; setData
        // reaches it only through isVisible and value, and every use of value is null-checked.
        editField = lazyView {
            MultilineInputView(context, null, 0, R.style.MultilineInputViewTheme_NotEditableAttribute)
                    .apply {
                        id = R.id.catalog_card_attr_value_edit_field
                        layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            leftMargin = Offset.M.getDimenPx(context)
                            rightMargin = Offset.M.getDimenPx(context)
                        }
                        // Starts read-only; setData later sets the read-only state from the
                        // model's canChanged flag.
                        setReadOnly(true)
                    }
        }
        // Gives the whole row the full parent width and an Offset.X2S margin above and below.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = Offset.X2S.getDimenPx(context)
            bottomMargin = Offset.X2S.getDimenPx(context)
        }

        addView(guideline40)
        addView(titleLabel)
        addView(valueIcon)
        addView(valueLabel)
    }

    fun setData(value: NomAttributesVm.Logical, useEditField: Boolean) {
        model = value
        // The plain row and the edit field exclude each other: useEditField true hides the name,
        // icon and word and shows the field, and false does the reverse.
        titleLabel.visibility = if (!useEditField) View.VISIBLE else View.GONE
        valueLabel.visibility = if (!useEditField) View.VISIBLE else View.GONE
        valueIcon.visibility = if (!useEditField) View.VISIBLE else View.GONE
        editField.isVisible = useEditField

        titleLabel.text = value.name.getString(context)
        // Sub-items get a doubled left indent, so with Offset.M at 16 px the name starts 32 px
        // from the left instead of 16. The else branch resets the indent because the same view can
        // be bound again to a top-level item.
        if (value.isSubItem) {
            (titleLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = 2 * Offset.M.getDimenPx(context)
                // Assigning the params back requests a new layout; changing the margin on the
                // existing object alone would not.
                titleLabel.layoutParams = this
            }
        } else {
            (titleLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = Offset.M.getDimenPx(context)
                titleLabel.layoutParams = this
            }
        }

        // The same glyph string is shown in valueIcon and reused below as the first characters of
        // the edit field's text.
        val icon = if (value.value) {
            SbisMobileIcon.Icon.smi_Successful
        } else {
            SbisMobileIcon.Icon.smi_Decline
        }.character.toString()
        valueIcon.text = icon
        // Success colour for true, danger for false; this colour is read back from
        // valueIcon.textColor when the edit field's text is styled.
        valueIcon.setTextColor(if (value.value) {
            StyleColor.SUCCESS
        } else {
            StyleColor.DANGER
        }.getIconColor(context))
        // The yes/no word must be set before the edit field text is built, because that text
        // copies valueLabel.text.
        valueLabel.text = if (value.value) {
            getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_yes_action)
        } else {
            getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_no_action)
        }

        // When editField.value is null these calls are skipped and the field keeps its previous
        // content.
        editField.value?.setTitle(value.name.getString(context))
        editField.value?.apply {
            // The text is built as icon, space, word. Both spans cover only indices 0 until
            // icon.length, so for a one-character glyph only index 0 gets the icon typeface and
            // colour, while the space and the word keep the field's own style.
            val valueTextBuilder = SpannableStringBuilder()
            valueTextBuilder.append(icon)
            valueTextBuilder.append(" ")
            valueTextBuilder.append(valueLabel.text)
            // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the glyph take the same
            // typeface and colour.
            valueTextBuilder.setSpan(CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(context)),
                    0,
                    icon.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            valueTextBuilder.setSpan(ForegroundColorSpan(valueIcon.textColor),
                    0,
                    icon.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setValue(valueTextBuilder)
        }
        // Overrides the read-only state set at creation: the field becomes editable only when the
        // model's canChanged is true.
        editField.value?.setReadOnly(!value.canChanged)
    }
}
