package ru.obnera.models.model.company_courses

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Группа (или блок) курса, на которую можно записаться.
 *
 * @property id идентификатор группы.
 * @property startDateTime начало занятий группы.
 * @property caption подпись блока курса.
 */
@Parcelize
data class CourseStudyGroup(
    val id: String,
    val startDateTime: Date? = null,
    val caption: String = ""
) : Parcelable

/** Группа без идентификатора не выбирается и отбрасывается. */
fun ru.evlaria.clients.common.generated.CourseStudyGroup.map(): CourseStudyGroup? =
    itemId.takeIf { it.isNotEmpty() }?.let { CourseStudyGroup(it, startDateTime) }

/** Блок без идентификатора не выбирается и отбрасывается. */
fun ru.evlaria.clients.common.generated.CourseBlock.map(): CourseStudyGroup? =
    itemId.takeIf { it.isNotEmpty() }?.let { CourseStudyGroup(it, caption = caption) }
