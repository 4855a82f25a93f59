package ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.holder

import java.util.UUID
import ru.obnera.models.model.company_courses.CourseRegistrationField
import ru.obnera.models.model.company_courses.CourseRegistrationFieldType

/**
 * Участник курса в панели.
 *
 * @property listUUID идентификатор строки участника в списке панели
 * @property loadedUserId идентификатор загруженного человека, пустой если человек не загружен
 * @property fields поля регистрации участника по их типам, в порядке курса
 */
internal data class UserModel(
    val listUUID: UUID = UUID.randomUUID(),
    val loadedUserId: String = "",
    val fields: Map<CourseRegistrationFieldType, CourseRegistrationField>
)
