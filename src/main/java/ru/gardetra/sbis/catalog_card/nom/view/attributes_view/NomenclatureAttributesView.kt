/*
 * A ConstraintLayout that stacks a title, a vertical container of per-attribute child views and an
 * expand button. setData filters the attribute list, computes how many rows stay visible while
 * collapsed and rebuilds the container. The button then flips model.isExpand in place and appends
 * or removes only the views past that cut-off, leaving the first ones untouched. Listeners are
 * attached only when row views are created, so setActions must precede setData for text rows to
 * get one.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view.AttributeCalorificHeaderView
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view.AttributeGroupView
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view.AttributeLogicalView
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view.AttributeNumberView
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view.AttributeRichTextView
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view.AttributeTextView
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Limit on value rows shown while collapsed; group and calorific header rows do not count against
 * it.
 */
private const val MAX_ATTR_COUNT = 10

const val MAX_TITLE_LINES = 3

class NomenclatureAttributesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleLabel: SbisTextView = SbisTextView(context, R.style.CatalogCard_TextView_Title).apply {
        id = R.id.catalog_card_attr_header_title_label

        // Zero width with both start and end constrained makes the title stretch between the
        // parent edges, and constrainedWidth keeps long text inside them.
        val wrapContentWidthParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT)
        wrapContentWidthParams.startToStart = PARENT_ID
        wrapContentWidthParams.endToEnd = PARENT_ID
        wrapContentWidthParams.topToTop = PARENT_ID
        wrapContentWidthParams.bottomToTop = R.id.catalog_card_attr_container
        wrapContentWidthParams.constrainedWidth = true
        wrapContentWidthParams.leftMargin = Offset.M.getDimenPx(context)
        wrapContentWidthParams.bottomMargin = Offset.M.getDimenPx(context)
        layoutParams = wrapContentWidthParams

        ellipsize = TextUtils.TruncateAt.END
        text = getString(R.string.catalog_card_attr_header_title_label)
    }

    private val attributesContainer = LinearLayout(context).apply {
        id = R.id.catalog_card_attr_container

        val wrapContentParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        wrapContentParams.startToStart = PARENT_ID
        wrapContentParams.endToEnd = PARENT_ID
        wrapContentParams.topToBottom = titleLabel.id
        layoutParams = wrapContentParams

        orientation = LinearLayout.VERTICAL
    }

    private val expandButton: SbisCutButton = SbisCutButton(context).apply {
        id = R.id.catalog_card_attr_more_button

        val wrapContentParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        wrapContentParams.startToStart = PARENT_ID
        wrapContentParams.endToEnd = PARENT_ID
        wrapContentParams.topToBottom = attributesContainer.id
        wrapContentParams.topMargin = Offset.X2S.getDimenPx(context)
        layoutParams = wrapContentParams

        mode = SbisCutButtonMode.ARROW_DOWN
    }

    private var model: NomenclatureAttributesModel? = null
    private var actionListener: NomenclatureAttributesActions? = null

    /**
     * Number of leading attributes kept when collapsed, recomputed by setData. It indexes both the
     * filtered list and the container's children, so the two must stay aligned.
     */
    private var expandItemCount = MAX_ATTR_COUNT

    init {
        addView(titleLabel)
        addView(attributesContainer)
        addView(expandButton)
        expandButton.setOnClickListener {
            updateExpand()
        }
    }

    private fun addAttributeView(vm: NomAttributesVm, isEditable: Boolean) {
        // Each row type gets its own view, and only plain text rows receive the action listener.
        val attrView: ConstraintLayout = when (vm) {
            is NomAttributesVm.Text -> {
                AttributeTextView(context).also {
                    it.setData(vm, isEditable)
                    actionListener?.also { l -> it.setActions(l) }
                }
            }
            is NomAttributesVm.Group -> {
                AttributeGroupView(context).also {
                    it.setData(vm)
                }
            }
            is NomAttributesVm.Logical -> {
                AttributeLogicalView(context).also {
                    it.setData(vm, isEditable)
                }
            }
            is NomAttributesVm.RichText -> {
                AttributeRichTextView(context).also {
                    it.setData(vm, isEditable)
                }
            }
            is NomAttributesVm.Number -> {
                AttributeNumberView(context).also {
                    it.setData(vm, isEditable)
                }
            }
            is NomAttributesVm.CalorificHeader -> {
                AttributeCalorificHeaderView(context).also {
                    it.setData(vm)
                }
            }
            is NomAttributesVm.CalorificItem -> {
                // Calorific items reuse the text row by being rewrapped as changeable Text, but
                // they are given no listener.
                AttributeTextView(context).also {
                    val item = NomAttributesVm.Text(
                        vm.name,
                        vm.value,
                        canChanged = true
                    )
                    it.setData(item, isEditable)
                }
            }
        }
        attributesContainer.addView(attrView)
    }

    /**
     * Editable mode shows every attribute; read-only mode drops only Text attributes that are
     * changeable and empty. With no model the list is empty.
     */
    private fun getAttributes(): List<NomAttributesVm> {
        model?.also {
            return when {
                it.isEditable -> {
                    it.attributesList
                }
                else -> {
                    it.attributesList.filter {
                        // For example, a changeable Text with value "" is removed, while an
                        // unchangeable empty Text or any Number is kept.
                        !it.canChanged || it !is NomAttributesVm.Text || it.value.isNotEmpty()
                    }
                }
            }
        }
        return emptyList()
    }

    /**
     * When expanding, the views after expandItemCount are appended. When collapsing, they are
     * removed again, which relies on the container holding exactly the first expandItemCount views
     * at that moment.
     */
    private fun updateExpand() {
        model?.also {
            it.isExpand = !it.isExpand
            actionListener?.expand(it.isExpand)
            expandButton.mode = if (it.isExpand) SbisCutButtonMode.ARROW_UP else SbisCutButtonMode.ARROW_DOWN
            val attributes = getAttributes()
            if (it.isExpand) {
                // If expandItemCount equals the list size, this range is empty; setData hides the
                // button in that case.
                for (attr in attributes.subList(expandItemCount, attributes.size)) {
                    addAttributeView(attr, it.isEditable)
                }
            } else {
                attributesContainer.removeViews(expandItemCount, attributesContainer.childCount - expandItemCount)
            }
        }
    }

    fun setActions(listener: NomenclatureAttributesActions) {
        actionListener = listener
    }

    fun setData(model: NomenclatureAttributesModel) {
        // The model is a data class, so an equal model skips the rebuild. This includes the same
        // instance after updateExpand has flipped its isExpand flag.
        if (this.model != model) {
            this.model = model
            val attributes = getAttributes()
            visible(attributes.isNotEmpty())
            // Header rows are skipped when counting. For example, with 14 attributes and Groups at
            // indices 0 and 6, the tenth value row sits at index 11, so 12 rows stay visible.
            expandItemCount = if (attributes.size > MAX_ATTR_COUNT) {
                attributes.indexOf(attributes
                    .filter { it !is NomAttributesVm.Group && it !is NomAttributesVm.CalorificHeader }
                    .let {
                        it.subList(0, it.size.coerceAtMost(MAX_ATTR_COUNT))
                    }.last()) + 1
            } else {
                attributes.size
            }
            // The button is hidden in edit mode, because every row is shown, and when all rows
            // already fit in the collapsed count.
            expandButton.visible(!(model.isEditable || expandItemCount == attributes.size))
            attributesContainer.removeAllViewsInLayout()
            // An already expanded or editable model shows the whole list. Otherwise only the
            // collapsed prefix is built, and updateExpand adds the rest later.
            for (attr in attributes.subList(0, if (model.isExpand || model.isEditable) attributes.size else expandItemCount)) {
                addAttributeView(attr, model.isEditable)
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden title takes no space and the container moves up.
     */
    fun setTitleVisible(isTitleVisible: Boolean) {
        titleLabel.visibility = when {
            isTitleVisible -> VISIBLE
            else -> GONE
        }
    }
}
