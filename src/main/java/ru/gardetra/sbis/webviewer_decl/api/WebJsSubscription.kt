package ru.gardetra.sbis.webviewer_decl.api

/**
 * Подписка на получение данных из JS от [WebViewJsEngine].
 *
 * @property jsObjectName идентификатор js-объекта.
 */
class WebJsSubscription internal constructor(val jsObjectName: String)
