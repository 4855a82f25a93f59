/*
 * Shows one row for a single modifier element inside ModifierFolderView. The element's name is on
 * the left and is cut with an ellipsis. The cost is on the right and is shown only when it is
 * greater than zero. setData fills both labels and can be called again to show a different
 * element.
 */
package ru.gardetra.sbis.catalog_card.nom.view.modifiers_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_common.SbisTextFormatUtils
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifierElement
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 *
 * Вью конкретного модификатора. (Не группы модификаторов)
 * Находится внутри [ModifierFolderView]
 *
 */
class ModifierItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleLabel: SbisTextView
    private val costLabel: SbisTextView

    init {
        titleLabel = SbisTextView(context, R.style.CatalogCard_TextView_Text).apply {
            id = R.id.catalog_card_content_item_title_label
            // Zero width between the parent start and the cost label's start, so the name takes
            // whatever width the cost leaves. The cost label's id is given before that view
            // exists; the constraint is resolved at layout.
            layoutParams = LayoutParams(MATCH_CONSTRAINT, InlineHeight.S.getDimenPx(context)).apply {
                startToStart = PARENT_ID
                endToStart = R.id.catalog_card_modifier_item_cost_label
                topToTop = PARENT_ID
                constrainedWidth = true
            }
            gravity = Gravity.CENTER_VERTICAL
            ellipsize = TextUtils.TruncateAt.END
        }

        costLabel = SbisTextView(context, R.style.CatalogCard_TextView).apply {
            id = R.id.catalog_card_modifier_item_cost_label
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                startToEnd = titleLabel.id
                endToEnd = PARENT_ID
                // Shares the name's baseline and is pushed to the right edge by the bias of one;
                // constrainedWidth stops a long cost from running past the parent.
                baselineToBaseline = titleLabel.id
                constrainedWidth = true
                horizontalBias = 1.0f
                leftMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
        }

        addView(titleLabel)
        addView(costLabel)
    }

    fun setData(model: ModifierElement) {
        titleLabel.text = model.name
        // A null cost, or one of zero or less, leaves the cost label empty: a cost of 0 shows
        // nothing, and 150 is passed to formatSum. The !! runs only after the check has found the
        // cost non-null.
        costLabel.text = if (model.cost?.toDouble().let { it != null && it > 0.0 }) SbisTextFormatUtils.formatSum(costLabel, model.cost!!.toDouble()) else null
    }
}
