package ru.gardetra.sbis.news.di.wallnews

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни экрана стены новостей.
 */
@Scope
@Retention(RUNTIME)
annotation class WallNewsScope
