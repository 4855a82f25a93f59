/*
 * Hands out the news singleton component held by NewsPlugin, read on every call.
 */
package ru.gardetra.sbis.news.di

import ru.gardetra.sbis.news.NewsPlugin

/**
 * Доступ к [NewsSingletonComponent] модуля.
 */
internal object NewsSingletonComponentProvider {

    @JvmStatic
    fun get(): NewsSingletonComponent = NewsPlugin.singletonComponent
}
