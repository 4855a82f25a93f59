package ru.obnera.models.model.company_courses

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.UUIDUtils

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
         * Lazy and private, so every stub() call yields one shared instance with nil UUIDs, empty
         * strings and zero counts.
         */
        private val stubModel: CourseModel by lazy {
            // Category COURSE, theme LIGHT and backgroundColor 0 are fixed placeholders, not
            // derived from data.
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

        /**
         * Returns the same instance on every call; use copy() to vary fields.
         */
        fun stub(): CourseModel = stubModel
    }
}
