package ru.gardetra.sbis.segmented_control.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.segmented_control.R

/**
 * Параметры стиля селектора: цвета элементов в обычном и контрастном режиме, фон и выделение.
 */
class SegmentedControlStyleHolder(context: Context) {

    private val textColors = ContextCompat.getColorStateList(context, R.color.segmented_control_item_text_color)!!
    private val contrastTextColors =
        ContextCompat.getColorStateList(context, R.color.segmented_control_item_contrast_text_color)!!

    /** Цвет фона селектора. */
    val backgroundColor = ContextCompat.getColor(context, R.color.segmented_control_background)

    /** Цвет выделения выбранного элемента. */
    val selectedBackgroundColor = ContextCompat.getColor(context, R.color.segmented_control_selected_background)

    /** Цвета текста элемента по состоянию выбора. */
    fun getItemTextColorBySelected(isContrast: Boolean): ColorStateList =
        if (isContrast) contrastTextColors else textColors

    /** Цвета иконки элемента по состоянию выбора. */
    fun getItemIconColorBySelected(isContrast: Boolean): ColorStateList = getItemTextColorBySelected(isContrast)
}
