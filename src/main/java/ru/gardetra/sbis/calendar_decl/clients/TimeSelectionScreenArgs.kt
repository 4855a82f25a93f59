package ru.gardetra.sbis.calendar_decl.clients

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * DTO for passing screen parameters.
 *
 * @property clientId current client id.
 * @property salePointId current point id.
 * @property queueId current queue id.
 */
@Parcelize
class TimeSelectionScreenArgs(
    val clientId: Int,
    val salePointId: Int,
    val queueId: Int?,
    val nomenclatureIds: List<Long> = emptyList(),
    val nomenclatureTimeLength: Int? = null
) : Parcelable
