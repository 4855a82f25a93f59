package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * A no-argument instance has cloudId 0, null name and hierarchy, and an empty department list.
 */
@Keep
@Parcelize
data class ConditionFace(

        /** Облачное лицо */
        var cloudId: Long = 0,

        /** Наименование условия и теста условия в смарт-дизайнере */
        var name: String? = null,

        /** Видимые уровни иерархии департамента */
        var hierarchyDepartment: String? = null,

        /** Массив идентификаторов подразделений */
        var departmentList: ArrayList<Long> = arrayListOf()

) : Parcelable
