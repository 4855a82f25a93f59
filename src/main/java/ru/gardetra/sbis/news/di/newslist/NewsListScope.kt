package ru.gardetra.sbis.news.di.newslist

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни экрана списка новостей.
 */
@Scope
@Retention(RUNTIME)
annotation class NewsListScope
