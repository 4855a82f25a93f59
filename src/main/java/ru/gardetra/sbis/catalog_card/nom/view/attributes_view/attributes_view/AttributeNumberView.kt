/*
 * Shows one numeric attribute as a row that has two modes. In read mode, a title sits on the left
 * of a vertical guideline, and the formatted number and its unit label sit to the right. In edit
 * mode, those labels are hidden and only a lazily built multiline input field is shown. The
 * constructor builds the fixed views and adds the guideline and the three labels. setData then
 * switches the mode, reconfigures the shared number decorator from the model's unit precision, and
 * fills both the labels and the input field from the same formatted text.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.LazyView
import ru.gardetra.sbis.catalog_card.nom.view.lazyView
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.design.decorators.NumberDecorator
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.decorators.number.RoundMode
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

/**
 * View for display number attribute
 */
class AttributeNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A single decorator is reused for every setData call. Font size and round mode are set once
     * here, while precision and showEmptyDecimals are overwritten on each bind.
     */
    private val numberDecorator = NumberDecorator(context, 0) {
        fontSize = NumberDecoratorFontSize.Defaults.M
        roundMode = RoundMode.ROUND
        showEmptyDecimals = true
    }

    private var model: NomAttributesVm.Number? = null

    /**
     * Vertical guideline at 42% of the row width; for a 400px row it sits at 168px. The value
     * label starts at this guideline, and the title takes whatever space is left of the value.
     */
    private val guideline40 = Guideline(context).apply {
        id = R.id.catalog_card_guideline
        layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also {
            it.orientation = ConstraintLayout.LayoutParams.VERTICAL
        }
        setGuidelinePercent(0.42f)
    }

    private val titleLabel = SbisTextView(
        context,
        style = R.style.CatalogCard_TextView_Label_Small,
    ).apply {
        id = R.id.catalog_card_attr_title_label
        // Width 0 with start and end constraints makes the title fill the gap between the parent
        // start and the value label. Baseline alignment keeps its first line level with the
        // number.
        layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).also { params ->
            params.startToStart = PARENT_ID
            params.baselineToBaseline = R.id.catalog_card_attr_value_label
            params.endToStart = R.id.catalog_card_attr_value_label
            params.verticalBias = 0f
            params.rightMargin = Offset.XS.getDimenPx(context)
            params.leftMargin = Offset.M.getDimenPx(context)
        }
        maxLines = 3
        ellipsize = TextUtils.TruncateAt.END
    }

    private val valueLabel = SbisTextView(
        context,
        style = R.style.CatalogCard_TextView_Text
    ).apply {
        id = R.id.catalog_card_attr_value_label
        // The value is pinned to the top by verticalBias 0, and its width follows its content from
        // the guideline onward.
        layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also { params ->
            params.startToEnd = guideline40.id
            params.topToTop = PARENT_ID
            params.bottomToBottom = PARENT_ID
            params.verticalBias = 0f
            params.rightMargin = Offset.M.getDimenPx(context)
        }
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
    }

    private val muLabel = SbisTextView(
        context,
        style = R.style.CatalogCard_TextView_Text
    ).apply {
        id = R.id.catalog_card_attr_value_mu
        // horizontalBias 0 keeps the unit right after the number instead of centring it in the
        // space that remains before the parent end.
        layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also { params ->
            params.startToEnd = valueLabel.id
            params.endToEnd = PARENT_ID
            params.baselineToBaseline = valueLabel.id
            params.horizontalBias = 0f
            params.leftMargin = Offset.XS.getDimenPx(context)
            params.rightMargin = Offset.M.getDimenPx(context)
        }
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
    }

    private val editField: LazyView<MultilineInputView> = lazyView {
        MultilineInputView(
            context,
            defStyleRes = R.style.MultilineInputViewTheme_NotEditableAttribute
        ).apply {
            id = R.id.catalog_card_attr_value_edit_field
            layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).also { params ->
                params.startToStart = PARENT_ID
                params.endToEnd = PARENT_ID
                params.topToTop = PARENT_ID
                params.bottomToBottom = PARENT_ID
                params.leftMargin = Offset.M.getDimenPx(context)
                params.rightMargin = Offset.M.getDimenPx(context)
            }
            setReadOnly(true)
        }
    }

    init {
        // Each row spans the full parent width, and its height follows its content, with X2S
        // spacing above and below.
        layoutParams = LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT,
        ).apply {
            topMargin = Offset.X2S.getDimenPx(context)
            bottomMargin = Offset.X2S.getDimenPx(context)
        }
        addView(guideline40)
        addView(titleLabel)
        addView(valueLabel)
        addView(muLabel)
    }

    /**
     * Set data to attribute view.
     *
     * @param model view model.
     * @param isEditable is view editable.
     */
    fun setData(model: NomAttributesVm.Number, isEditable: Boolean) {
        this.model = model
        // Read mode shows the three labels and edit mode shows only the input field, so the two
        // modes never appear together.
        titleLabel.isVisible = !isEditable
        valueLabel.isVisible = !isEditable
        muLabel.isVisible = !isEditable
        editField.isVisible = isEditable

        titleLabel.text = model.name.getString(context)

        // Sub-items are indented by twice Offset.M. The same layoutParams object is assigned back
        // so that the change is applied.
        if (model.isSubItem) {
            (titleLabel.layoutParams as LayoutParams).also {
                it.leftMargin = Offset.M.getDimenPx(context) * 2
                titleLabel.layoutParams = it
            }
        }

        // Precision comes from the unit of measure. Empty decimals are shown only when precision
        // is above zero, so precision 2 keeps trailing zero decimals and precision 0 turns the
        // flag off.
        numberDecorator.configure {
            // toUByte keeps only the low 8 bits, so any precision above 255 wraps around.
            precision = model.mu.precision.toUByte()
            showEmptyDecimals = model.mu.precision > 0u
        }
        // formattedValue is read only after changeValue, so this order must be kept for the label
        // to show the current number.
        numberDecorator.changeValue(model.value.toDouble())
        valueLabel.text = numberDecorator.formattedValue
        // The value is passed along with the context, so the unit text can depend on the number
        // itself.
        muLabel.text = model.mu.getMUString(model.value, context)
        editField.value?.setTitle(model.name.getString(context))
        // This reads the label texts set just above, so it must run after them. The number and the
        // unit are joined with nothing between them.
        editField.value?.setValue("${valueLabel.text}${muLabel.text}")
        // The input field stays read-only unless the model allows changes. The safe calls skip all
        // three calls while value is null.
        editField.value?.setReadOnly(!model.canChanged)
    }
}
