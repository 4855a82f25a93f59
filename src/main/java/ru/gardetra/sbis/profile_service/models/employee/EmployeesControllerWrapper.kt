package ru.gardetra.sbis.profile_service.models.employee

/**
 * Обертка над контроллером сотрудников.
 */
interface EmployeesControllerWrapper
