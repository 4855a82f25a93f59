package ru.gardetra.sbis.person_decl.employee.card_configuration_common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Work info block configuration; every flag defaults to true, so the default instance shows
 * everything. everythingIsUnavailable ignores isRecordBookScreenAvailable and checks only the four
 * visibility flags.
 */
@Parcelize
data class WorkInfoConfiguration(
    /** Нужно ли отображать статус недоступности? */
    val isUnavailabilityStatusVisible: Boolean = true,
    /** Нужно ли отображать должность? */
    val isWorkPositionVisible: Boolean = true,
    /** Доступен ли экран трудовой книжки? */
    val isRecordBookScreenAvailable: Boolean = true,
    /** Нужно ли отображать департамент? */
    val isDepartmentVisible: Boolean = true,
    /** Нужно ли отображать блок стажа работы? */
    val isExperienceVisible: Boolean = true
) : Parcelable {
    /** Признак того, что ни один из отображаемых блоков не виден */
    val everythingIsUnavailable: Boolean
        get() = !isUnavailabilityStatusVisible && !isWorkPositionVisible && !isDepartmentVisible && !isExperienceVisible
}
