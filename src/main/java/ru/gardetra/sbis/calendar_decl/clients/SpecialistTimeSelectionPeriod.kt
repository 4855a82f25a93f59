package ru.gardetra.sbis.calendar_decl.clients

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Period that the user has selected on the specialist time selection screen.
 *
 * @property selectedStartTime start of the selected period
 * @property selectedEndTime end of the selected period
 */
@Parcelize
data class SpecialistTimeSelectionPeriod(
    val selectedStartTime: Date,
    val selectedEndTime: Date
) : Parcelable
