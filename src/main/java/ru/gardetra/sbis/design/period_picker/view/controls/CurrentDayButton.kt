/*
 * Shows today's day of the month, centred and in the primary style colour. The number is read once
 * from the device calendar when the view is built.
 */
package ru.gardetra.sbis.design.period_picker.view.controls

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import java.util.Calendar
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Кнопка перехода к сегодняшнему дню: показывает его число.
 */
class CurrentDayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        text = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        setTextColor(StyleColor.PRIMARY.getTextColor(context))
    }
}
