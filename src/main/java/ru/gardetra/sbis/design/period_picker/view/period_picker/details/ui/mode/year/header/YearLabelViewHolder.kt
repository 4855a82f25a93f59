/*
 * View holder that shows one year label in the year-mode list as centred text. Styling that does
 * not depend on the model is set once in init. Each bind then sets the text, the enabled state,
 * click forwarding, the colour and a selection background. A label is enabled only when both the
 * holder and the model allow it.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.YearLabelBackgroundDrawable
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearLabelActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * RecyclerView.ViewHolder для лейбла года
 */
internal class YearLabelViewHolder(
    private val view: SbisTextView,
    private val listener: YearLabelActionListener,
    private val isEnabled: Boolean,
) : RecyclerView.ViewHolder(view) {

    /**
     * Applied once per holder rather than in bind, because size, font and gravity are the same for
     * every model.
     */
    init {
        // The dimension resolved from the theme attribute is applied as raw pixels.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(view.context, R.attr.HeaderLabel_textSize))
        view.setTypeface(TypefaceManager.getRobotoMediumFont(view.context), Typeface.NORMAL)
        view.gravity = Gravity.CENTER
    }

    /**
     * Отобразить на View переданную модель [model]
     */
    internal fun bind(model: QuantumItemModel.YearLabelModel) {
        view.text = model.year.toString()
        // Example: with isEnabled true but model.isRangePart false, the label is disabled, and
        // clicks on it do nothing.
        view.isEnabled = isEnabled && model.isRangePart
        // Each bind replaces the previous click listener, so a recycled holder reports the year
        // and month of its current model.
        view.setOnClickListener {
            // The guard keeps clicks on a disabled label from reaching the listener.
            if (view.isEnabled) {
                listener.onClickYearLabel(model.year, model.month)
            }
        }
        // isMarked is checked first, so a marked label gets the primary colour even when it is
        // outside the range. Other out-of-range labels are read-only, and the rest are unaccented.
        view.setTextColor(when {
            model.isMarked -> StyleColor.PRIMARY.getTextColor(view.context)
            !model.isRangePart -> TextColor.READ_ONLY.getValue(view.context)
            else -> StyleColor.UNACCENTED.getTextColor(view.context)
        })
        // A new drawable is made on every bind, so no selection state carries over between models.
        val drawable = YearLabelBackgroundDrawable(view.context).also {
            it.quantumType = model.quantumSelection.quantumType
            it.drawableType = model.quantumSelection.drawableType
        }
        view.background = drawable
    }
}
