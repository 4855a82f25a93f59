/*
 * Contract between the news host screen and its presenter. The view supplies the news list toolbar
 * configuration, and the presenter also controls a proxy for `NewsHostRouter`.
 */
package ru.gardetra.sbis.showcase.news_host.contract.internal

import ru.gardetra.sbis.info_decl.news.ui.config.NewsListToolbarConfiguration
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана-хоста новостей.
 */
interface NewsHostViewContract {

    interface View {

        /** Конфигурация тулбара ленты новостей, встроенной в экран. */
        fun getNewsListToolbarConfiguration(): NewsListToolbarConfiguration
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<NewsHostRouter>
}
