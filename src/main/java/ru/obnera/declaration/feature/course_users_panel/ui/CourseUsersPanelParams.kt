/*
 * Groups the registration fields, the registered and loaded person lists, seat availability and
 * the course and company UUIDs into one Parcelable value, so it can be passed as a single
 * argument.
 */
package ru.obnera.declaration.feature.course_users_panel.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.company_courses.CourseRegistrationField
import ru.obnera.models.model.company_courses.PersonRegistrationInfo

/**
 * Parcelize generates the Parcel read and write code from the constructor properties, so each
 * property type must itself be supported by Parcel.
 */
@Parcelize
data class CourseUsersPanelParams(
    val registrationFields: List<CourseRegistrationField>,
    val coursePersonInfoList: List<PersonRegistrationInfo>,
    val freeSeats: Int,
    val isUnlimitedSeatsCount: Boolean,
    val loadedPersonInfoList: List<PersonRegistrationInfo>,
    val courseUuid: UUID,
    val companyUuid: UUID
) : Parcelable
