package ru.obnera.design.view.course_landing_view

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.company_courses.CourseCategory

/**
 * Параметры экрана описания курса.
 *
 * @property url адрес страницы описания курса
 * @property resultKey ключ, по которому экран возвращает [CourseDetailsResult]
 * @property courseCategory категория курса
 */
@Parcelize
data class CourseDetailsParams(
    val url: String,
    val resultKey: String,
    val courseCategory: CourseCategory
) : Parcelable

/**
 * Результат экрана описания курса: выбранный курс [courseId] и его группа [groupId].
 */
@Parcelize
data class CourseDetailsResult(
    val courseId: UUID,
    val groupId: UUID
) : Parcelable
