/*
 * Builds a titled vertical list of modifier rows and shows it only when the model has modifiers.
 * The title label and the container are created in code, and the container is constrained below
 * the title. setData picks the title string from isKit. It rebuilds one ModifierFolderView per
 * modifier only when the list differs from the stored model's list. Clicks on any row are
 * forwarded to the listener given to setActions.
 */
package ru.gardetra.sbis.catalog_card.nom.view.modifiers_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * View for selecting modifiers
 */
class NomenclatureModifierView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var actionsListener: NomenclatureModifierActions? = null

    private var model: NomenclatureModifierModel? = null

    private val titleLabel: SbisTextView = SbisTextView(context, R.style.CatalogCard_TextView_Title).apply {
        id = R.id.catalog_card_modifier_title_label
        layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            constrainedWidth = true
            leftMargin = Offset.M.getDimenPx(context)
        }
        ellipsize = TextUtils.TruncateAt.END
    }

    private val modifiersContainer: LinearLayout = LinearLayout(context).apply {
        id = R.id.catalog_card_modifier_container
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            // This refers to titleLabel's id, so titleLabel must stay declared above this
            // property; Kotlin initializes properties in declaration order.
            topToBottom = titleLabel.id
            topMargin = Offset.M.getDimenPx(context)
            leftMargin = Offset.M.getDimenPx(context)
            rightMargin = Offset.M.getDimenPx(context)
        }
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Both children are added here once, and setData only refills the container, so the view
     * hierarchy itself never changes.
     */
    init {
        addView(titleLabel)
        addView(modifiersContainer)
    }

    fun setActions(actions: NomenclatureModifierActions) {
        actionsListener = actions
    }

    fun setData(model: NomenclatureModifierModel) {
        this.visible(model.modifiersList.isNotEmpty())
        this.titleLabel.text = this.getString(
            if (model.isKit) R.string.catalog_card_nomenclature_modifier_kit
            else R.string.catalog_card_nomenclature_modifier
        )
        // This uses List equality, so an equal but distinct list skips the rebuild. On the first
        // call the stored model is null, so the rows are always built, even for an empty list.
        if (this.model?.modifiersList != model.modifiersList) {
            // This removes the old rows without requesting layout by itself; the addView calls
            // that follow trigger the layout pass.
            modifiersContainer.removeAllViewsInLayout()
            model.modifiersList.forEach { modifier ->
                ModifierFolderView(context).apply {
                    setData(modifier)
                    // actionsListener is read at click time, so setActions can be called before or
                    // after setData. Without a listener, the click is dropped.
                    itemClickListener = { item ->
                        actionsListener?.modifierClicked(item)
                    }
                }.also {
                    modifiersContainer.addView(it)
                }
            }
            // The model is stored only on a rebuild, which is enough because only its list is
            // compared.
            this.model = model
        }
    }

}
