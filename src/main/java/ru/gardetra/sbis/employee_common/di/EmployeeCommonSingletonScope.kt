package ru.gardetra.sbis.employee_common.di

import javax.inject.Scope

/**
 * Область видимости синглтон компонента модуля employee_common.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EmployeeCommonSingletonScope
