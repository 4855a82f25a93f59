package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Якорь календаря: вью с тегом [anchorTag].
 */
@Parcelize
data class SbisPeriodPickerAnchor(val anchorTag: String) : Parcelable
