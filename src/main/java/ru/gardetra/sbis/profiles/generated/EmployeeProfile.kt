package ru.gardetra.sbis.profiles.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Модель данных профиля сотрудника.
 */
@Keep
@Parcelize
data class EmployeeProfile(
    var person: Person = Person(),
    var isPhysic: Boolean = false,
    var companyOrDepartment: String? = null,
    var inMyCompany: Boolean = false,
    var position: String? = null,
    var isFired: Boolean = false
) : Parcelable
