package ru.obnera.declaration.feature.course_groups_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.company_courses.CourseCategory
import ru.obnera.models.model.company_courses.CourseDetails

/**
 * Параметры списка групп курса [courseDetails] категории [category].
 */
@Parcelize
data class CourseGroupsListParams(
    val category: CourseCategory,
    val courseDetails: CourseDetails
) : Parcelable
