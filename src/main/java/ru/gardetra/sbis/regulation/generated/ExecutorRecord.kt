/*
 * Holds one executor's id, type and role basis in a Parcelable data class.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * If not given, executorType is OPERATOR_SERVICE, while executorId and roleBasis stay null.
 */
@Keep
@Parcelize
data class ExecutorRecord(

        /** Идентификатор исполнителя */
        var executorId: Long? = null,

        /** Тип исполнителя */
        var executorType: ExecutorType = ExecutorType.OPERATOR_SERVICE,

        /** Основание роли лица */
        var roleBasis: RoleFaceType? = null

) : Parcelable
