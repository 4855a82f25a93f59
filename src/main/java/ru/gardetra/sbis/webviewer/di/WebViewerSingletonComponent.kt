package ru.gardetra.sbis.webviewer.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.webviewer.contract.WebViewerDependency
import javax.inject.Singleton

/**
 * Компонент, управляющий инстансами, существующими в единичном экземпляре на приложение.
 */
@Singleton
@Component
internal interface WebViewerSingletonComponent {

    /**
     * Only the instance passed to Factory.create is available here, because the component declares
     * no modules.
     */
    val dependency: WebViewerDependency

    /**
     * The dependency must be supplied when the component is built and is then shared for the
     * component's lifetime.
     */
    @Component.Factory
    interface Factory {

        /**
         * @param dependency зависимость от модулей приложения, которые WebViewer использует для своей работы.
         */
        fun create(@BindsInstance dependency: WebViewerDependency): WebViewerSingletonComponent
    }
}
