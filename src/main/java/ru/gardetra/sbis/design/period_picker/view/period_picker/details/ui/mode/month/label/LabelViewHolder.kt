/*
 * Styles one weekday label cell. Text size and centering are set once when the holder is created,
 * while bind sets only the text and its color, which is all a recycled holder needs to change.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.label

import android.util.TypedValue
import android.view.Gravity

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * ViewHolder для хранения в нём UI-компонента для отображения пользователю
 *
 * @property view компонент, что используется для отображения пользователю
 *
 * @see LabelModel
 * @see LabelRecyclerView
 */
internal class LabelViewHolder(private val view: SbisTextView) : RecyclerView.ViewHolder(view) {
    init {
        // The theme attribute resolves to pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time as sp.
        @Px val textSize = ThemeUtil.getDimen(view.context, R.attr.HeaderLabel_textSize)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        view.gravity = Gravity.CENTER
    }

    fun bind(model: LabelModel) {
        view.run {
            text = model.label
            // Marked labels take the primary color and all others the unaccented one; the color is
            // set on every bind so a recycled view does not keep the previous label's color.
            setTextColor(
                (if (model.isMarked) StyleColor.PRIMARY else StyleColor.UNACCENTED).getTextColor(context)
            )
        }
    }
}
