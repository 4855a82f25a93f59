package ru.gardetra.sbis.webviewer_decl.api

import androidx.annotation.MainThread
import org.json.JSONException

/**
 * Преобразователь результата из [WebViewJsEngine].
 */
fun interface JsResultMapper<out T> {

    /**
     * Вызывается в моменты, когда нужно десериализовать данные из JS.
     *
     * @param jsData строка, пришедшая из JS на sendDataToMobile.
     * @return конечный результат в виде объекта [T].
     */
    @MainThread
    @Throws(JSONException::class)
    fun map(jsData: String?): T
}
