/*
 * Shows the nomenclature's composition: a section title, an output-weight line and a flat list of
 * rows, one per content item, indented by its level. setData clears the row container and rebuilds
 * it from the model on each call, walking nested items depth first so that children follow their
 * parent. The whole block stays hidden until a model with at least one top-level item arrives.
 */
package ru.gardetra.sbis.catalog_card.nom.view.contents_view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.createNomenclatureSectionTitleView
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.createRes

/**
 * Блок состава номенклатуры: заголовок, выходной вес и строки состава с отступом по уровню.
 */
class NomenclatureContentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = createNomenclatureSectionTitleView(
        context,
        createRes(R.string.catalog_card_nomenclature_contents_header)
    ).apply { id = R.id.catalog_card_contents_title_label }

    private val outputWeightView = createTextView(TextColor.LABEL).apply {
        id = R.id.catalog_card_contents_output_weight_label
    }

    private val container = LinearLayout(context).apply {
        id = R.id.catalog_card_contents_container
        orientation = VERTICAL
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(outputWeightView)
        addView(container)
        // Hidden until setData decides visibility from the item list.
        isVisible = false
    }

    /**
     * Показывает [model]; без строк состава блок скрыт.
     */
    fun setData(model: NomenclatureContentsModel) {
        // Rows are rebuilt from scratch, so repeated calls do not stack old rows.
        container.removeAllViews()
        addItems(model.contentItems)
        // A non-blank outputWeight wins; otherwise volume is used only when units are present. For
        // example, volume "1.5" with units "l" gives "1.5 l", while volume with null units gives
        // no line.
        val weight = model.outputWeight?.takeIf { it.isNotBlank() }
            ?: model.volume?.takeIf { model.units != null }?.let { "$it ${model.units}" }
        // The shown text is the output-weight label, a colon and the value.
        outputWeightView.text = weight?.let { "${context.getString(R.string.catalog_card_output_weight)}: $it" }
        outputWeightView.isVisible = weight != null
        // Visibility depends only on the items, so a model with a weight but no items stays
        // hidden.
        isVisible = model.contentItems.isNotEmpty()
    }

    private fun addItems(items: List<ContentItemModel>) {
        items.forEach { item ->
            container.addView(createItemView(item))
            // Depth-first recursion: a top item with two nested items adds three rows in the order
            // parent, child, child.
            addItems(item.nested)
        }
    }

    private fun createItemView(item: ContentItemModel): LinearLayout =
        LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // The indent comes from the item's level field, not from recursion depth: level 0 gets
            // none, and level 2 gets twice Offset.M.
            setPadding(Offset.M.getDimenPx(context) * item.level, 0, 0, 0)
            addView(
                createTextView(if (item.deleted == true) TextColor.READ_ONLY else TextColor.DEFAULT).apply {
                    id = R.id.catalog_card_content_item_title_label
                    // Zero width with weight 1 lets the title fill the space left by the quantity
                    // and units.
                    layoutParams = LayoutParams(0, WRAP_CONTENT, 1f)
                    text = item.title.orEmpty()
                }
            )
            addView(
                createTextView(TextColor.DEFAULT).apply {
                    id = R.id.catalog_card_content_item_qty_label
                    // A null quantity leaves the cell empty.
                    text = item.qty?.let(TextFormatUtils::formatDigits).orEmpty()
                }
            )
            addView(
                createTextView(TextColor.LABEL).apply {
                    id = R.id.catalog_card_content_item_units_label
                    // The leading space separates the units from the quantity; null units leave
                    // the cell empty.
                    text = item.formatter?.let { " $it" }.orEmpty()
                }
            )
        }

    private fun createTextView(color: TextColor): SbisTextView =
        SbisTextView(context).apply {
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            setTextColor(color.getValue(context))
            setTextSize(FontSize.M.getScaleOnDimen(context))
        }
}
