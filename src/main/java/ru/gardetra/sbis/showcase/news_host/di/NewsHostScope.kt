package ru.gardetra.sbis.showcase.news_host.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the NewsHost module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class NewsHostScope
