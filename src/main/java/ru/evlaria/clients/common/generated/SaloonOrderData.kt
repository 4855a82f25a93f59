/*
 * Carries a salon booking's company, beauty master, time slot and comment as a Parcelable.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Comment has no default and must be passed, even as null; queueMode defaults to false.
 */
@Keep
@Parcelize
data class SaloonOrderData(
    var companyUuid: UUID,
    var beautyMasterId: Int,
    var timeSlotId: String,
    var comment: String?,
    var queueMode: Boolean = false,
    var customerId: Long? = null
) : Parcelable
