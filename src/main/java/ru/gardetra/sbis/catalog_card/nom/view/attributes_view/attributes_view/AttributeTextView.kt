/*
 * Shows one text attribute of a nomenclature item as a title on the left and a value on the right,
 * split by a vertical guideline, or as a single input field in editable mode. setData binds a
 * NomAttributesVm.Text, switches which of these views is visible and fills them. Clicks on the
 * container depend on the mode bound last: in editable mode the model goes to the listener set by
 * setActions, otherwise the view toggles between a collapsed and a full-length value. The expand
 * flag lives in the model, so binding the same model again restores its expanded or collapsed
 * state.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesActions
import ru.gardetra.sbis.catalog_card.nom.view.lazyView
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

/**Максимальное количество линий при условии не раскрытого состояния.*/
private const val TEXT_MINIMIZED_LINES = 5

/**Класс реализующий отображение аттрибута номенклатуры.*/
class AttributeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Sits at GUIDELINE, a fraction of the parent width; the value label starts here and the title
     * takes the space to its left.
     */
    private val guideline40 = Guideline(context).apply {
        id = R.id.catalog_card_guideline
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            orientation = LayoutParams.VERTICAL
        }
        setGuidelinePercent(GUIDELINE)
    }
    /**
     * Width 0 lets constraints size the title between the parent start and the value label.
     * Baseline alignment keeps the title's first line level with the value's first line.
     */
    private val titleLabel = SbisTextView(context, R.style.CatalogCard_TextView_Label_Small).apply {
        id = R.id.catalog_card_attr_title_label
        layoutParams = LayoutParams(
            0, LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            endToStart = R.id.catalog_card_attr_value_label
            baselineToBaseline = R.id.catalog_card_attr_value_label
            verticalBias = 0f
            rightMargin = Offset.XS.getDimenPx(context)
            leftMargin = Offset.M.getDimenPx(context)
        }
        setMaxLines(3)
        ellipsize = TextUtils.TruncateAt.END
    }
    /**
     * With verticalBias 0 the value stays at the top when constrained to both parent edges.
     */
    private val valueLabel =
        SbisTextView(context, R.style.CatalogCard_TextView_Text).apply {
            id = R.id.catalog_card_attr_value_label
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = guideline40.id
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                verticalBias = 0f
                rightMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
            setMaxLines(TEXT_MINIMIZED_LINES)
        }

    /**
     * Fills the whole row and stands in for both labels in editable mode. A click on the field
     * forwards the model just as a container click does in editable mode.
     */
    private val editField = lazyView<MultilineInputView> {
            MultilineInputView(
                context, null, 0,
                R.style.MultilineInputViewTheme_NotEditableAttribute
            ).apply {
                id = R.id.catalog_card_attr_value_edit_field
                layoutParams = LayoutParams(
                    0,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    leftMargin = Offset.M.getDimenPx(context)
                    rightMargin = Offset.M.getDimenPx(context)
                }
                setOnHideKeyboard(true)
                setOnClickListener {
                    model?.let { actionListener?.attributeClick(it) }
                }
            }
        }

    /**
     * While unset, clicks that should reach the listener do nothing.
     */
    private var actionListener: NomenclatureAttributesActions? = null
    fun setActions(listener: NomenclatureAttributesActions) {
        actionListener = listener
    }

    /**
     * Stays null until setData runs, so clicks before the first bind are ignored.
     */
    private var model: NomAttributesVm.Text? = null
    private var isEditable: Boolean = false

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = Offset.X2S.getDimenPx(context)
            bottomMargin = Offset.X2S.getDimenPx(context)
        }

        addView(guideline40)
        addView(titleLabel)
        addView(valueLabel)

        // In non-editable mode a click flips the model's expand flag and resizes the value label
        // to match.
        setOnClickListener {
            if (isEditable)
                model?.let { actionListener?.attributeClick(it) }
            else
                model?.also {
                    it.expand.set(!it.expand.get())
                    // Expand state is kept in the model; expanded shows every line, collapsed caps
                    // the value at TEXT_MINIMIZED_LINES.
                    valueLabel.maxLines = if (it.expand.get()) Int.MAX_VALUE else TEXT_MINIMIZED_LINES
                }
        }
    }

    /**
     * The mode switch is all-or-nothing: editable hides both labels and shows the field,
     * non-editable does the reverse.
     */
    fun setData(model: NomAttributesVm.Text, isEditable: Boolean) {
        this.model = model
        this.isEditable = isEditable

        titleLabel.visibility = if (!isEditable) View.VISIBLE else View.GONE
        valueLabel.visibility = if (!isEditable) View.VISIBLE else View.GONE
        editField.isVisible = isEditable

        titleLabel.text = model.name.getString(this.context)
        // Sub-items are indented with twice the M offset. For example, with M = 16px the title
        // starts 32px from the parent edge.
        if (model.isSubItem)
            (titleLabel.layoutParams as LayoutParams).also {
                it.leftMargin = Offset.M.getDimenPx(this.context) * 2
                titleLabel.layoutParams = it
            }

        // When a trailing label exists, it follows the value after a space and gets the unaccented
        // colour. For example, value "12" and label "kg" give "12 kg", and the span covers indices
        // 2 to 5, so it colours " kg" including the space.
        val buildText = if (model.labelAfter != null) {
            val label = getString(model.labelAfter)
            SpannableStringBuilder("${model.value} $label").apply {
                setSpan(
                    ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
                    model.value.length, this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else model.value

        valueLabel.text = buildText
        // Reapplies the model's expand flag so a rebound row keeps its expanded or collapsed
        // state.
        valueLabel.maxLines = if (model.expand.get()) Int.MAX_VALUE else TEXT_MINIMIZED_LINES

        // The safe calls skip these assignments whenever editField.value is null.
        editField.value?.title = model.name.getString(context)
        editField.value?.value = model.value.let { if (it.isNotEmpty()) it else ""  }
        // The field is read-only whenever the model says the value cannot be changed.
        editField.value?.isReadOnly = !model.canChanged
    }

    private companion object {
        /**
         * A fraction of the layout width, not a pixel offset.
         */
        const val GUIDELINE = 0.42f
    }
}
