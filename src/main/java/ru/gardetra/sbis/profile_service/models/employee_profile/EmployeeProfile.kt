package ru.gardetra.sbis.profile_service.models.employee_profile

import android.os.Parcelable
import ru.gardetra.sbis.profile_service.models.person.PersonData

/**
 * Профиль сотрудника вместе с данными его персоны.
 */
interface EmployeeProfile : EmployeeProfileData, PersonData, Parcelable
