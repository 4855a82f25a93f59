package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Внешний вид короткого календаря.
 *
 * @property hideExtendedHeader скрыть расширенную шапку
 */
@Parcelize
data class SbisShortPeriodPickerVisualParams(
    val hideExtendedHeader: Boolean = false
) : Parcelable
