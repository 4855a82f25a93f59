package ru.gardetra.sbis.calendar_decl.clients

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * DTO for passing specialist time selection result.
 *
 * @property period which period the user has selected
 * @property queueIds list of id queue, by which free intervals were selected
 * @property intervalId id of selected free interval of selected period
 * @property companyQueues queue ids per company by which free intervals were selected
 */
@Parcelize
data class SpecialistTimeSelectionResult(
    val period: SpecialistTimeSelectionPeriod,
    val queueIds: ArrayList<Int>,
    val intervalId: String,
    val companyQueues: HashMap<Long, ArrayList<Long>>
) : Parcelable
