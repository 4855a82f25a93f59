package ru.gardetra.sbis.news.di.newscard

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни экрана карточки новости.
 */
@Scope
@Retention(RUNTIME)
annotation class NewsCardScope
