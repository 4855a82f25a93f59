package ru.gardetra.sbis.version_checker.di

import javax.inject.Scope

/**
 * Область жизни компонента версионирования: один экземпляр на приложение.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VersioningSingletonScope
