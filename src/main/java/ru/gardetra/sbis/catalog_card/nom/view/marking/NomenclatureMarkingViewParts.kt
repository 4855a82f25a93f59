/*
 * Builds the two text views of the tnvad row in the marking block's ConstraintLayout: a label
 * placed under catalog_card_barrier and the value to the label's right. The views are linked by
 * resource ids, so the value's constraints refer to the label's id and expect the label to be in
 * the same layout.
 */
package ru.gardetra.sbis.catalog_card.nom.view.marking

import android.content.Context
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/** Подпись кода ТН ВЭД под строкой группы и типа продукции блока маркировки [parent]. */
@Suppress("UNUSED_PARAMETER")
internal fun createTnvedLabelView(context: Context, parent: NomenclatureMarkingView) = SbisTextView(context).apply {
    id = R.id.catalog_card_marking_tnved_label
    layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
        topMargin = Offset.M.getDimenPx(context)
        // Anchored below the barrier, so the row moves down with whichever views the barrier
        // follows.
        topToBottom = R.id.catalog_card_barrier
        leftToLeft = PARENT_ID
    }
    text = context.getString(R.string.catalog_card_marking_tnvad)
    setTextColor(TextColor.LABEL.getValue(context))
    setTextSize(FontSize.M.getScaleOnDimenPx(context).toFloat())
}

/** Значение кода ТН ВЭД справа от его подписи в блоке маркировки [parent]. */
@Suppress("UNUSED_PARAMETER")
internal fun createTnvedView(context: Context, parent: NomenclatureMarkingView) = SbisTextView(context).apply {
    id = R.id.catalog_card_marking_tnved
    // Zero width with left and right constraints makes the value fill the space from the label to
    // the parent's right edge.
    layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
        topToTop = R.id.catalog_card_marking_tnved_label
        leftToRight = R.id.catalog_card_marking_tnved_label
        rightToRight = PARENT_ID
        leftMargin = Offset.M.getDimenPx(context)
    }
    setTextColor(TextColor.DEFAULT.getValue(context))
    setTextSize(FontSize.M.getScaleOnDimenPx(context).toFloat())
}
