/*
 * Mutable bundle of passage filter values: UUID lists, a status set and nullable flags.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashSet
import java.util.UUID

/**
 * The fields default turns fromPhaseRec on, unlike PassageFieldsToCalculate's own no-argument
 * default.
 */
@Keep
data class PassageFilter(

    var uuids: ArrayList<UUID> = ArrayList(),

    var notUuids: ArrayList<UUID> = ArrayList(),

    var reglIds: ArrayList<UUID> = ArrayList(),

    var fromPhaseIds: ArrayList<UUID> = ArrayList(),

    var fromRegulation: UUID? = null,

    var status: HashSet<StatusType> = HashSet(),

    var isGlobal: Boolean? = null,

    var isRemoved: Boolean? = null,

    var fields: PassageFieldsToCalculate = PassageFieldsToCalculate(true)
)
