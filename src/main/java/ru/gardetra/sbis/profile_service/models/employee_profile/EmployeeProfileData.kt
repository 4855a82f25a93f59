package ru.gardetra.sbis.profile_service.models.employee_profile

import ru.gardetra.sbis.profile_service.models.person.Person

/**
 * Профиль сотрудника.
 *
 */
interface EmployeeProfileData {

    /**
     * Информация о физ.лице.
     *
     */
    val person: Person

    /**
     * Профиль сотрудника физического лица.
     *
     */
    val isPhysic: Boolean

    /**
     * Наименование компании или департамента, в котором работает сотрудник.
     *
     */
    val companyOrDepartment: String

    /**
     * Должность.
     *
     */
    val position: String?

    /**
     * Пользователь из моей компании.
     *
     */
    val inMyCompany: Boolean

    /**
     * Пользователь является уволенным.
     *
     */
    val isFired: Boolean
}
