/*
 * Per-screen Dagger graph for the news host, scoped to `NewsHostViewScope` and built on top of
 * `NewsHostComponent`. The builder takes the parent component and binds the `AndroidComponent` and
 * the content container id. The graph exposes the presenter and router and injects
 * `NewsHostFragment`.
 */
package ru.gardetra.sbis.showcase.news_host.di.view

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostRouter
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostViewContract
import ru.gardetra.sbis.showcase.news_host.di.NewsHostComponent
import ru.gardetra.sbis.showcase.news_host.presentation.view.NewsHostFragment

/**
 * Компонент экрана-хоста новостей.
 */
@NewsHostViewScope
@Component(dependencies = [NewsHostComponent::class], modules = [NewsHostViewModule::class])
internal interface NewsHostViewComponent {

    fun inject(fragment: NewsHostFragment)

    val presenter: NewsHostViewContract.Presenter

    val router: NewsHostRouter

    @Component.Builder
    interface Builder {

        fun component(component: NewsHostComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun newsContentContainerId(@Named("newsContentContainerId") newsContainerId: Int): Builder

        fun build(): NewsHostViewComponent
    }
}
