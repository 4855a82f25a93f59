package ru.obnera.domain.company_map.command

import java.io.Serializable
import ru.obnera.models.model.company_courses.CourseCategory

/**
 * Фильтр курсов на карте компаний: показываются курсы или мероприятия вида [category].
 */
class CourseMapFilter(val category: CourseCategory) : Serializable
