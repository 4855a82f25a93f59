/*
 * An immutable data class that holds what a course card shows: its id, texts, photo URL, price,
 * study groups, an optional background color and its theme.
 */
package ru.obnera.design_company_adapter.company_widgets.courses.view

import java.util.UUID

import ru.obnera.models.model.company_courses.CourseStudyGroup
import ru.obnera.models.model.company_courses.CourseTheme

data class CourseViewModel(
    val id: UUID,
    val title: String,
    val subtitle: String,
    val photoUrl: String,
    val bottomText: String,
    val price: Double,
    val courseStudyGroups: List<CourseStudyGroup>,
    val backgroundColor: Int?,
    val courseTheme: CourseTheme
)
