/*
 * Presenter for the news host screen. When a view attaches, it calls the router's
 * addNewsFragmentOnce through the proxy without throttling. Destroying the presenter also destroys
 * that router proxy.
 */
package ru.gardetra.sbis.showcase.news_host.presentation.presenter

import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostRouter
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostViewContract
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Презентер экрана-хоста новостей: при показе экрана встраивает в него ленту новостей.
 */
internal class NewsHostPresenter(
    override val routerProxy: RouterProxy<NewsHostRouter>
) : NewsHostViewContract.Presenter {

    override fun attachView(view: NewsHostViewContract.View) {
        routerProxy.executeWithoutThrottle { addNewsFragmentOnce() }
    }

    override fun detachView() = Unit

    override fun onDestroy() {
        routerProxy.onDestroy()
    }
}
