package ru.gardetra.sbis.webviewer_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type must itself be parcelable.
 */
@Parcelize
data class WebViewConfiguration(

    /**
     * Конфигурация для веб-страницы.
     */
    val pageConfig: WebViewPageConfiguration = WebViewPageConfiguration(),

    /**
     * Конфигурация для тулбара.
     * Если не задана (назначено null), то тулбар показан не будет.
     */
    val toolbarConfig: WebViewToolbarConfiguration? = null,

    /**
     * Возможность использовать кэшированный экземпляр WebView, вместо создания нового.
     */
    val useCachedInstance: Boolean = true,

    /**
     * Показывать специальное круговое представление для индикации загрузки страницы.
     */
    val hasThrobber: Boolean = true,

    /** Показывать view-заглушку после ошибки загрузки. */
    val hasStubView: Boolean = true

) : Parcelable {

    companion object {

        /**
         * Only the toolbar differs from the defaults: a cross back button, and the toolbar hides
         * with the content; page config, cached instance, throbber and stub view keep their
         * defaults.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        @JvmStatic
        fun getDefaultFullScreen(title: String? = null): WebViewConfiguration =
            WebViewConfiguration(
                toolbarConfig = WebViewToolbarConfiguration(
                    title = title,
                    backButtonType = BackButtonType.CROSS,
                    hideToolbarWithContent = true
                )
            )
    }
}
