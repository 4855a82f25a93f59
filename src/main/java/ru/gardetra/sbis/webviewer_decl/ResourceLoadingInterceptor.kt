package ru.gardetra.sbis.webviewer_decl

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Отвечает за обработку ресурсов
 */
interface ResourceLoadingInterceptor {
    /**
     * Уведомление приложения о намерении загрузить ресурс по указанному URL.
     *
     * @param view    представление для веб-содержимого.
     * @param request объект со сведениями о ресурсе.
     * @return ответ `null` или подменённый ответ на запрос ресурса.
     */
    fun shouldInterceptRequest(view: WebViewer, request: WebResourceRequest): WebResourceResponse?
}
