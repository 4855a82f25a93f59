package ru.gardetra.sbis.showcase.course_groups_list.presentation.adapter.holder.view

import java.util.UUID

/**
 * Данные ячейки группы курса.
 * @property title название группы
 * @property time время занятий
 * @property seatsCount количество свободных мест
 * @property isUnlimitedSeatsCount количество мест не ограничено
 * @property teacher преподаватель группы, если есть
 * @property place место проведения
 * @property period период обучения
 * @property schedule расписание
 * @property id идентификатор группы
 */
internal data class GroupModel(
    val title: String,
    val time: String,
    val seatsCount: Int,
    val isUnlimitedSeatsCount: Boolean,
    val teacher: Teacher?,
    val place: String,
    val period: String,
    val schedule: String,
    val id: UUID
)

/**
 * Преподаватель группы.
 * @property id идентификатор персоны
 * @property name имя
 * @property position должность
 * @property image ссылка на фото
 */
internal data class Teacher(
    val id: UUID?,
    val name: String,
    val position: String,
    val image: String?
)
