/*
 * Mutable passage condition record that Android can pass between components as a Parcel.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Only uuid is required; the rest default to OUR_ORG, null sums and role, and empty lists.
 */
@Keep
@Parcelize
data class PassageCondition(

    var uuid: UUID,

    var isAn: Boolean = false,

    var type: PassageConditionType = PassageConditionType.OUR_ORG,

    var sumLow: Double? = null,

    var sumUp: Double? = null,

    var face: ArrayList<ConditionFace> = ArrayList(),

    var facesIds: ArrayList<UUID> = ArrayList(),

    var roleUuid: UUID? = null
) : Parcelable
