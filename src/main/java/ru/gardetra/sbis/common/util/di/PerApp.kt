package ru.gardetra.sbis.common.util.di

import javax.inject.Scope

/** Область видимости зависимостей на всё время жизни приложения. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApp
