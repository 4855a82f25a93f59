/*
 * Shows one rich-text attribute as a row with a read mode and an edit mode. In read mode, a title
 * sits left of a 42% guideline and a rich text view fills the right side. In edit mode, only a
 * lazily built multiline input field is shown. The model and the mode flag set by setData are kept
 * in fields because the row's click listener reads them later to expand or collapse the text.
 * Whether the text is expanded is stored in the model's expand flag, and setData restores it on
 * every bind.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.LazyView
import ru.gardetra.sbis.catalog_card.nom.view.lazyView
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.richtext.view.RichTextView

/**
 * Lines limit to minimized attribute text
 */
private const val RICH_TEXT_MINIMIZED_LINES = 10

/**
 *  View for display rich text attribute
 */
class AttributeRichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both fields are written only by setData and read by the click listener. Until the first
     * setData call, the model is null and taps are ignored.
     */
    private var model: NomAttributesVm.RichText? = null
    private var isEditable: Boolean = false

    /**
     * Vertical guideline at 42% of the row width; for a 400px row the text starts at 168px.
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
        style = R.style.CatalogCard_TextView_Label_Small
    ).apply {
        id = R.id.catalog_card_attr_title_label
        // Unlike the value, the title is pinned to the top with an X3S top margin instead of
        // baseline alignment, and it fills the width up to the value's start.
        layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).also { params ->
            params.startToStart = PARENT_ID
            params.endToStart = R.id.catalog_card_attr_value_label
            params.topToTop = PARENT_ID
            params.bottomToBottom = PARENT_ID
            params.verticalBias = 0f
            params.topMargin = Offset.X3S.getDimenPx(context)
            params.rightMargin = Offset.XS.getDimenPx(context)
            params.leftMargin = Offset.M.getDimenPx(context)
        }
        maxLines = 3
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * The text style is applied through a themed context wrapper, and width 0 makes the rich text
     * stretch from the guideline to the parent end minus Offset.M.
     */
    private val valueLabel = RichTextView(
        ContextThemeWrapper(
            context,
            R.style.CatalogCard_TextView_Text
        )
    ).apply {
        id = R.id.catalog_card_attr_value_label
        layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).also { params ->
            params.startToEnd = guideline40.id
            params.endToEnd = PARENT_ID
            params.topToTop = PARENT_ID
            params.bottomToBottom = PARENT_ID
            params.verticalBias = 0f
            params.rightMargin = Offset.M.getDimenPx(context)
        }
        // Rich text starts collapsed to RICH_TEXT_MINIMIZED_LINES lines, and a tap expands it.
        maxLines = RICH_TEXT_MINIMIZED_LINES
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
        layoutParams = LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        ).apply {
            topMargin = Offset.X2S.getDimenPx(context)
            bottomMargin = Offset.X2S.getDimenPx(context)
        }
        addView(guideline40)
        addView(titleLabel)
        addView(valueLabel)
        // In read mode a tap on the whole row toggles between full text and RICH_TEXT_MINIMIZED_LINES. The
        // state lives in model.expand, so it stays with the model.
        setOnClickListener {
            // Taps do nothing in edit mode or before any model has been bound.
            if (!isEditable && model != null) {
                // The flag is flipped first and then read back, so maxLines always matches the new
                // state: true gives Int.MAX_VALUE and false gives 10.
                model!!.expand.set(!model!!.expand.get())
                valueLabel.maxLines = if (model!!.expand.get()) {
                    Int.MAX_VALUE
                } else {
                    RICH_TEXT_MINIMIZED_LINES
                }
            }
        }
    }

    /**
     * Binds a model and a mode. Call it again after any model change, because the labels and the
     * line limit are only updated here or by a tap.
     */
    fun setData(model: NomAttributesVm.RichText, isEditable: Boolean) {
        this.model = model

        // Stored so that the click listener can ignore taps while the row is in edit mode.
        this.isEditable = isEditable
        titleLabel.isVisible = !isEditable
        valueLabel.isVisible = !isEditable
        editField.isVisible = isEditable

        titleLabel.text = model.name.getString(context)

        // Sub-items get twice the Offset.M indent, and the same params are assigned back to apply
        // it.
        if (model.isSubItem) {
            (titleLabel.layoutParams as LayoutParams).also {
                it.leftMargin = Offset.M.getDimenPx(context) * 2
                titleLabel.layoutParams = it
            }
        }
        valueLabel.text = model.value
        // Restores the saved expansion, so a rebound row keeps whatever the user last chose.
        valueLabel.maxLines = if (model.expand.get()) Int.MAX_VALUE else RICH_TEXT_MINIMIZED_LINES
        editField.value?.setTitle(model.name.getString(context))
        // The input field receives the raw model value. Its calls are skipped while value is null,
        // and it stays read-only unless canChanged is true.
        editField.value?.setValue(model.value)
        editField.value?.setReadOnly(!model.canChanged)
    }
}
