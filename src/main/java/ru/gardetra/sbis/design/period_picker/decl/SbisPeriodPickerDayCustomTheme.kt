package ru.gardetra.sbis.design.period_picker.decl

import androidx.annotation.ColorInt

/**
 * Свои цвета дня календаря.
 *
 * @property textColor цвет числа
 * @property backgroundColor цвет фона
 */
data class SbisPeriodPickerDayCustomTheme(
    @ColorInt val textColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null
)
