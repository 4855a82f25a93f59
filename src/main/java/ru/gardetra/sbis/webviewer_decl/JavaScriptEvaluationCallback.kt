package ru.gardetra.sbis.webviewer_decl

/**
 * Callback для получения результата вызова функции в JavaScript.
 */
interface JavaScriptEvaluationCallback {

    /**
     * Вызывается на успешное получение данных с WebView.
     *
     * @param result результат выполнения JavaScript функции в сериализованном JSON.
     */
    fun onJavaScriptEvaluated(result: String?) {}

    /**
     * Вызывается при возникновении ошибки выполнения JavaScript.
     *
     * @param error ошибка.
     */
    fun onJavaScriptEvaluationError(error: Throwable) {}
}
