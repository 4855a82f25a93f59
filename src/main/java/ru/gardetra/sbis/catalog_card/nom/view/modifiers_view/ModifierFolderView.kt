/*
 * Shows one modifier group as a row with a title, an arrow icon and an info text, above a vertical
 * list of modifier rows. setData stores the model and draws it through updateExpand, and a click
 * anywhere on the view flips the model's expand flag and redraws. When expanded, the info text
 * shows the group's quantity limit and the list is rebuilt with one ModifierItemView per element.
 * When collapsed, the info text lists the element names and the list is emptied. The expand flag
 * lives in the model, so binding the same model again keeps its state.
 */
package ru.gardetra.sbis.catalog_card.nom.view.modifiers_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.CHAIN_PACKED
import androidx.constraintlayout.widget.Guideline
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifierElement
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifierGroupType
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifiersNomenclature
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 *
 * Вью для группы модификаторов.
 *
 */
class ModifierFolderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleLabel: SbisTextView
    private val expandIcon: SbisTextView
    private val modifierInfo: SbisTextView
    private val guideline50: Guideline
    private val modifiersContainer: LinearLayout
    /**
     * Row clicks read this property when they happen, not when rows are built, so a listener set
     * after setData still reaches rows already shown.
     */
    var itemClickListener: ((ModifierElement) -> Unit)? = null

    /**
     * Stays null until setData runs, so clicks before then do nothing.
     */
    private var model: ModifierItemModel? = null

    init {
        // Vertical guideline at half the width; the title's end is tied to it, so the title never
        // grows past the left half.
        guideline50 = Guideline(context).apply {
            id = R.id.catalog_card_guideline
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                orientation = LayoutParams.VERTICAL
            }
            setGuidelinePercent(.5f)
        }

        titleLabel = SbisTextView(context, R.style.CatalogCard_TextView_Label_Small).apply{
            id = R.id.catalog_card_modifier_item_title_label
            // The title gets a fixed height, and the icon and info text line up against it
            // vertically.
            layoutParams = LayoutParams(WRAP_CONTENT, InlineHeight.S.getDimenPx(context)).apply {
                startToStart = PARENT_ID
                endToStart = guideline50.id
                topToTop = PARENT_ID
                constrainedWidth = true
                // With the title narrower than its half, a bias of zero keeps it pinned to the
                // start edge.
                horizontalBias = .0f
                horizontalChainStyle = CHAIN_PACKED
            }
            gravity = Gravity.CENTER_VERTICAL
            ellipsize = TextUtils.TruncateAt.END
        }

        expandIcon = SbisTextView(context, ru.gardetra.sbis.design.R.style.MobileFontStyle).apply {
            id = R.id.catalog_card_modifier_item_expand_icon
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                startToEnd = titleLabel.id
                // Top and bottom both tied to the title center the arrow vertically on the title
                // row.
                topToTop = titleLabel.id
                bottomToBottom = titleLabel.id
                constrainedWidth = true
                horizontalBias = 1.0f
                horizontalChainStyle = CHAIN_PACKED
                leftMargin = Offset.S.getDimenPx(context)
            }
            text = SbisMobileIcon.Icon.smi_STTnewDown.character.toString()
            textSize = IconSize.ST.getDimenPx(context).toFloat()
            setTextColor(IconColor.LABEL.getValue(context))
            gravity = Gravity.CENTER
        }

        modifierInfo = SbisTextView(context, R.style.CatalogCard_TextView_Unaccented_Small).apply {
            id = R.id.catalog_card_modifier_info
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                // The info text shares the title's baseline and sits between the arrow and the
                // parent end; a bias of one pushes it to the right edge, and constrainedWidth lets
                // it be cut with an ellipsis rather than overflow.
                baselineToBaseline = titleLabel.id
                endToEnd = PARENT_ID
                startToEnd = expandIcon.id
                constrainedWidth = true
                horizontalBias = 1.0f
                horizontalChainStyle = CHAIN_PACKED
                leftMargin = Offset.S.getDimenPx(context)
            }
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
        }

        modifiersContainer = LinearLayout(context).apply {
            id = R.id.catalog_card_contents_container
            // Full width from the title's start to the parent end, placed just below the title.
            layoutParams = LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT).apply {
                startToStart = titleLabel.id
                endToEnd = PARENT_ID
                topToBottom = titleLabel.id
                topMargin = Offset.X2S.getDimenPx(context)
            }
            orientation = LinearLayout.VERTICAL
        }

        addView(guideline50)
        addView(titleLabel)
        addView(expandIcon)
        addView(modifierInfo)
        addView(modifiersContainer)

        // Toggles the stored model in place and redraws.
        setOnClickListener {
            model?.let {
                it.expand = !it.expand
                updateExpand(it)
            }
        }
    }

    fun setData(model: ModifierItemModel) {
        this.model = model
        titleLabel.text = model.item.name
        updateExpand(model)
    }

    private fun updateExpand(model: ModifierItemModel) {
        // Down arrow when expanded, right arrow when collapsed.
        expandIcon.text = (if (model.expand) SbisMobileIcon.Icon.smi_STTnewDown else SbisMobileIcon.Icon.smi_STTnewRight)
                .character.toString()
        if (model.expand) {
            modifiersLimit(modifierInfo, model.item)
            // Old rows are cleared before the rebuild, so expanding again does not add duplicate
            // rows.
            modifiersContainer.removeAllViewsInLayout()
            model.item.elements.forEach {element: ModifierElement ->
                modifiersContainer.addView(ModifierItemView(context).apply {
                    setData(element)
                    setOnClickListener {
                        // Each row passes its own element to the folder's listener.
                        itemClickListener?.invoke(element)
                    }
                })
            }
        } else {
            // Null names are dropped and the rest are joined with ", ": names "Cheese", null,
            // "Bacon" give "Cheese, Bacon"; a group with no elements gives an empty text.
            modifierInfo.text = model.item.elements.map { it.name }.filterNotNull().joinToString()
            modifiersContainer.removeAllViews()
        }
    }

    /**
     * Writes the group's limit text into textView. EXACT needs minQty and BETWEEN needs maxQty
     * set, because the !! calls throw on null. In BETWEEN, minQty 0.0 with maxQty 3.0 picks the
     * "up to" string with 3. A null minQty does not equal 0.0, so it falls to the two-value branch
     * and throws there. Any other group type sets the text to null, which clears it.
     */
    private fun modifiersLimit(textView: SbisTextView, modifier: ModifiersNomenclature) {
        textView.text = when (modifier.modifierGroupType) {
            ModifierGroupType.DEF -> {
                textView.getString(R.string.catalog_card_nom_mod_limit_selected_by_default)
            }
            ModifierGroupType.EXACT -> {
                textView.getString(R.string.catalog_card_nom_mod_limit_only,
                        TextFormatUtils.formattingCountInList(modifier.minQty!!)
                )
            }
            ModifierGroupType.BETWEEN -> {
                if (modifier.minQty == 0.0)
                    textView.getString(R.string.catalog_card_nom_mod_limit_range_to, TextFormatUtils.formattingCountInList(modifier.maxQty!!))
                else
                    textView.getString(R.string.catalog_card_nom_mod_limit_range,
                            TextFormatUtils.formattingCountInList(modifier.minQty!!),
                            TextFormatUtils.formattingCountInList(modifier.maxQty!!))
            }
            ModifierGroupType.UNLIMITED -> {
                textView.getString(R.string.catalog_card_nom_mod_limit_unlimited)
            }
            else -> null
        }
    }
}
