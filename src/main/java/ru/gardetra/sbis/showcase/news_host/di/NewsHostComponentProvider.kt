package ru.gardetra.sbis.showcase.news_host.di

import android.app.Application
import ru.gardetra.sbis.showcase.news_host.NewsHostPlugin

/**
 * Доступ экрана к компоненту модуля; один на процесс, строится плагином.
 */
internal object NewsHostComponentProvider {

    @Suppress("UNUSED_PARAMETER")
    fun get(application: Application): NewsHostComponent = NewsHostPlugin.singletonComponent
}
