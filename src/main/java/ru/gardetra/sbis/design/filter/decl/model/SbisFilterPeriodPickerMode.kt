package ru.gardetra.sbis.design.filter.decl.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Упрощенный API выбора периода.\
 * Может принимать параметры двух основных режимов: больший календарь и меньший.
 *
 */
sealed interface SbisFilterPeriodPickerMode : Parcelable {

    /**
     * Режим большого календаря.
     */
    @Parcelize
    class Big(val settings: SbisFilterPeriodPickerSettings) : SbisFilterPeriodPickerMode

    /**
     * Компактный режим календаря.
     */
    @Parcelize
    class Compact(val settings: SbisFilterCompactPeriodPickedSettings) : SbisFilterPeriodPickerMode
}
