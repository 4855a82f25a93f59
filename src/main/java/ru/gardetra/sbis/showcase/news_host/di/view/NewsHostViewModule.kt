/*
 * Dagger bindings for the news host view. The presenter and the router proxy are scoped to
 * NewsHostViewScope, so one view component hands the same proxy to the presenter and to every
 * other injection site. The router is unscoped and is rebuilt on each request. The presenter
 * reaches the router only through the proxy, which the fragment fills and clears.
 */
package ru.gardetra.sbis.showcase.news_host.di.view

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.news_host.contract.NewsHostDependency
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostRouter
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostViewContract
import ru.gardetra.sbis.showcase.news_host.presentation.presenter.NewsHostPresenter
import ru.gardetra.sbis.showcase.news_host.presentation.router.NewsHostPhoneRouter
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
class NewsHostViewModule {

    @Provides
    @NewsHostViewScope
    @JvmName("providePresenter\$news_host_release")
    internal fun providePresenter(routerProxy: RouterProxy<NewsHostRouter>): NewsHostViewContract.Presenter =
        NewsHostPresenter(routerProxy)

    @Provides
    @JvmName("provideRouter\$news_host_release")
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: NewsHostDependency,
        @Named("newsContentContainerId") newsContentContainerId: Int
    ): NewsHostRouter {
        return NewsHostPhoneRouter(dependency, androidComponent, newsContentContainerId)
    }

    @Provides
    @NewsHostViewScope
    @JvmName("provideRouterProxy\$news_host_release")
    internal fun provideRouterProxy(): RouterProxy<NewsHostRouter> {
        return RouterProxy()
    }
}
