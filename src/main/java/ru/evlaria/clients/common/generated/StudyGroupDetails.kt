/*
 * Holds one study group's details for passing between Android components as a Parcel. Only uuid is
 * required and every other property has a default, so a caller can build it from partial data and
 * assign the mutable properties later.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties alone, and Keep stops
 * shrinking from stripping the class.
 */
@Keep
@Parcelize
data class StudyGroupDetails(
    var uuid: UUID,
    var itemId: String? = null,
    var title: String? = null,
    var teacherPersonId: UUID? = null,
    var teacherName: String? = null,
    var teacherPosition: String? = null,
    var teacherPhotoUrl: Image = Image(),
    var teacherFullName: ArrayList<String> = arrayListOf(),
    var startDate: Date? = null,
    var endDate: Date? = null,
    var roomTitle: String? = null,
    var totalSeats: Int? = null,
    var freeSeats: Int? = null,
    var price: BigDecimal = BigDecimal(0),
    var scheduleInfo: CourseScheduleInfo = CourseScheduleInfo(),
    var scheduleRepresentation: String? = null,
    var isAddedTitle: Boolean = false,
    var canAddOtherUsers: Boolean = false,
) : Parcelable
