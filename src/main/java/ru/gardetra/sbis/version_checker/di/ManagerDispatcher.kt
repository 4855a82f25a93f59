package ru.gardetra.sbis.version_checker.di

import javax.inject.Qualifier

/**
 * Диспетчер корутин, на котором менеджер версионирования выполняет проверку.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ManagerDispatcher
