package ru.gardetra.sbis.edo_decl.document

import android.content.Context
import android.content.Intent

import kotlin.ReplaceWith

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API для отображения страницы или документа в WebView на отдельной активити
 */
@Deprecated("Используйте новый компонент (WebViewFeature)")
interface DocWebViewerFeature : Feature {
    /**
     * Метод для получения интента с документной активити
     *
     * @param context контекст
     * @param title   заголовок
     * @param url     урл
     * @return интент
     */
    @Deprecated(
        message = "Используйте новый компонент",
        replaceWith = ReplaceWith("WebViewFeature.getWebViewIntent()")
    )
    /**
     * Forwards with a null uuid, so an implementation only has to supply the four-argument
     * version.
     */
    fun createDocumentActivityIntent(context: Context, title: String?, url: String): Intent {
        return createDocumentActivityIntent(context, title, url, null)
    }

    /**
     * Метод для получения интента с документной активити
     *
     * @param context контекст
     * @param title   заголовок
     * @param url     урл
     * @param uuid    прокидываемый параметр uuid
     * @return интент
     */
    @Deprecated("Используйте версию метода без параметра uuid")
    fun createDocumentActivityIntent(context: Context, title: String?, url: String, uuid: String?): Intent

    /**
     * Отобразить страницу документа в стиле документного вьювера,
     * но показывать ее в вебвью.
     *
     * @param context контекст, который использовать для инициализации активити
     */
    @Deprecated(
        message = "Используйте новый компонент",
        replaceWith = ReplaceWith("WebViewFeature.getWebViewIntent()")
    )
    /**
     * Unlike the intent methods, this three-argument form is abstract and the uuid overload below
     * delegates to it.
     */
    fun showDocumentLink(context: Context, title: String?, url: String)


    /**
     * Отобразить страницу документа в стиле документного вьювера,
     * но показывать ее в вебвью.
     * Параметр uuid не используется, вызов передаётся версии метода без него.
     *
     * @param context контекст, который использовать для инициализации активити
     * @param title   заголовок документа
     * @param url     урл страницы
     * @param uuid    прокидываемый параметр uuid
     */
    @Deprecated("Используйте версию метода без параметра uuid")
    fun showDocumentLink(context: Context, title: String?, url: String, uuid: String?) {
        // The uuid is dropped here, so the three-argument implementation never receives it.
        showDocumentLink(context, title, url)
    }
}
