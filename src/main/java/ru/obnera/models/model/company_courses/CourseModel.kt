/*
 * Defines the parcelable course model and builds it from the generated client model, filling
 * absent fields with empty strings, zero or the nil UUID. Helpers derive the bottom-line text and
 * the purchase order flow from a model.
 */
package ru.obnera.models.model.company_courses

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.UUIDUtils
import android.content.res.Resources
import android.graphics.Color
import ru.evlaria.clients.common.generated.CourseStudyMode
import ru.obnera.models.R
import ru.obnera.models.model.OrderFlowType
import timber.log.Timber

@Parcelize
data class CourseModel(
        val id: UUID,
        val title: String,
        val schoolTitle: String,
        val photoUrl: String,
        val numberOfLecturesText: String,
        val lectureCount: Long,
        val price: Double,
        val category: CourseCategory,
        val courseStudyGroups: List<CourseStudyGroup>,
        val backgroundColor: Int?,
        val theme: CourseTheme,
        val isOnline: Boolean = false,
        val courseUrl: String,
        val companySppUuid: UUID,
        val courseDescription: String,
) : Parcelable {
    companion object {
        /**
         * Built on first access and then shared, so every stub() call returns this same instance.
         */
        private val stubModel: CourseModel by lazy {
            CourseModel(
                id = UUIDUtils.NIL_UUID,
                title = "",
                schoolTitle = "",
                photoUrl = "",
                numberOfLecturesText = "",
                lectureCount = 0,
                price = 0.0,
                category = CourseCategory.COURSE,
                courseStudyGroups = emptyList(),
                backgroundColor = 0,
                theme = CourseTheme.LIGHT,
                isOnline = false,
                courseUrl = "",
                companySppUuid = UUIDUtils.NIL_UUID,
                courseDescription = ""
            )
        }

        fun stub(): CourseModel = stubModel
    }
}

/**
 * A non-empty server caption wins. Otherwise lectureCount 5 gives the plural string for 5, and a
 * count of 0 or less gives "".
 */
fun CourseModel.formatNumberOfLectures(resources: Resources): String =
    numberOfLecturesText.ifEmpty {
        val count = lectureCount.toInt()
        when {
            count > 0 -> resources.getQuantityString(R.plurals.models_course_number_of_lectures, count, count)
            else -> ""
        }
    }

/**
 * A free event falls to the else branch and gets "", not the per-person label.
 */
fun CourseModel.getBottomText(resources: Resources): String =
    when {
        (category == CourseCategory.EVENT) && (price > 0.0) -> { resources.getString(R.string.models_courses_events_per_person) }
        category == CourseCategory.COURSE -> { formatNumberOfLectures(resources) }
        else -> { "" }
    }

/** Parses an "r, g, b" string into an opaque color, or null if it can't be parsed. */
private fun parseColor(color: String?): Int? =
    color?.let {
        try {
            // Only the first three parts are read: "10, 20, 30, 40" gives opaque red 10, green 20,
            // blue 30. With fewer than three parts or a non-number, an exception is thrown and
            // caught below.
            val rgb = it.split(",").take(3).map { it.trim().toInt() }
            Color.argb(255, rgb[0], rgb[1], rgb[2])
        } catch (error: Exception) {
            // Returning null leaves backgroundColor unset instead of failing the whole mapping.
            Timber.w(error, "Failed parse color $color")
            null
        }
    }

/**
 * Every category except EVENT leads to course purchasing.
 */
fun CourseModel.getOrderFlowType(): OrderFlowType =
    when (category) {
        CourseCategory.EVENT -> OrderFlowType.EVENT_PURCHASING
        else -> OrderFlowType.COURSE_PURCHASING
    }


/**
 * The theme is matched by constant name through valueOf, which throws if CourseTheme has no
 * constant of that name.
 */
fun ru.evlaria.clients.common.generated.CourseModel.map(): CourseModel =
    CourseModel(
        id = id,
        title = title,
        schoolTitle = sppTitle ?: "",
        category = itemKind.map(),
        photoUrl = photoUrl,
        numberOfLecturesText = numberOfLecturesCaption ?: "",
        lectureCount = lectureCount ?: 0L,
        price = price,
        courseStudyGroups = mapStudyGroups(this),
        backgroundColor = parseColor(dominantColor),
        theme = CourseTheme.valueOf(dominantTheme.name),
        isOnline = isOnline(studyMode),
        courseUrl = courseUrl ?: "",
        companySppUuid = sppUuid ?: UUIDUtils.NIL_UUID,
        courseDescription = courseDescription ?: ""
    )

/**
 * Blocks are used only when the study group list is empty. Entries whose map() returns null are
 * dropped.
 */
private fun mapStudyGroups(courseModel: ru.evlaria.clients.common.generated.CourseModel): List<CourseStudyGroup> =
    if (courseModel.studyGroups.isNotEmpty()) {
        courseModel.studyGroups.mapNotNull { it.map() }
    } else {
        courseModel.blocks.mapNotNull { it.map() }
    }

private fun isOnline(studyMode: CourseStudyMode): Boolean =
    studyMode == CourseStudyMode.ONLINE
