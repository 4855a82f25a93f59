package ru.gardetra.sbis.showcase.course_users_panel.contract.internal

import kotlinx.coroutines.flow.Flow
import ru.obnera.models.model.company_courses.PersonRegistrationInfo

/**
 * Интерактор панели участников курса.
 */
internal interface CourseUsersPanelInteractor {

    /** Найти человека по номеру мобильного телефона. */
    fun getUserByCellPhone(phone: String): Flow<PersonRegistrationInfo>

    /** Создать или обновить данные о человеке. */
    fun upsertInfoAboutPerson(personInfo: PersonRegistrationInfo): Flow<PersonRegistrationInfo>

    /** Проверить адрес электронной почты. */
    fun validateEmail(email: String): Flow<Boolean>

    /** Проверить номер телефона. */
    fun validatePhone(phone: String): Flow<Boolean>
}
