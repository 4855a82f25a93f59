/*
 * Dagger component of the web pages plugin. It depends on CommonSingletonComponent, takes a
 * UtilsCommandProvider instance in its builder, and returns that same instance from
 * utilsCommandProvider.
 */
package ru.obnera.webview.di

import dagger.BindsInstance
import dagger.Component
import ru.obnera.domain.utils.UtilsCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Компонент веб-страниц приложения.
 */
@Component(dependencies = [CommonSingletonComponent::class])
interface WebViewComponent {

    fun utilsCommandProvider(): UtilsCommandProvider

    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        @BindsInstance
        fun utilsCommandProvider(provider: UtilsCommandProvider): Builder

        fun build(): WebViewComponent
    }
}
