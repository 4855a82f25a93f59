package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Что выбирается в календаре.
 */
sealed interface SbisPeriodPickerSelectionType : Parcelable {

    /** Один день. */
    @Parcelize
    data object Single : SbisPeriodPickerSelectionType

    /** Период. */
    @Parcelize
    data object Range : SbisPeriodPickerSelectionType
}
