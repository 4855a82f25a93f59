package ru.gardetra.sbis.webviewer.contract

import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import timber.log.Timber

/**
 * Зависимость WebViewer от модулей приложения: то, что плагин получает от других плагинов.
 */
interface WebViewerDependency {

    /** Поделиться ссылкой на страницу; null, если в приложении нет такой фичи. */
    val linkShareFragmentProvider: FeatureProvider<LinkShareFragmentProvider>?

    /** Лог консоли веб-страниц. */
    val webViewerTree: Timber.Tree
}
