package ru.gardetra.sbis.news.di.newslist

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.ui.newslist.NewsListContract
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * DI-компонент экрана ленты новостей: свой граф на каждый экран, общие зависимости - из [NewsSingletonComponent].
 */
@NewsListScope
@Component(dependencies = [NewsSingletonComponent::class], modules = [NewsListModule::class])
internal interface NewsListComponent {

    /** Презентер ленты. */
    val presenter: NewsListContract.Presenter

    @Component.Factory
    interface Factory {

        /**
         * Создать компонент экрана с модулем [module] (в нём признак планшета), темизированным контекстом
         * экрана [context] и синглтон-компонентом модуля новостей [newsSingletonComponent].
         */
        fun create(
            module: NewsListModule,
            @BindsInstance context: SbisThemedContext,
            newsSingletonComponent: NewsSingletonComponent
        ): NewsListComponent
    }
}
