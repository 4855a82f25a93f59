package ru.gardetra.sbis.employee_common.di

import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Внешние зависимости модуля employee_common.
 */
interface EmployeeCommonDependency {

    /** Интерфейс авторизации: текущий аккаунт пользователя. */
    val loginInterface: LoginInterface
}
