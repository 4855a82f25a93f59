@file:JvmName("WebViewJsEngineKt")

package ru.gardetra.sbis.webviewer_decl.api

import org.json.JSONObject
import timber.log.Timber

/**
 * Both keys must match the field names in the JSON from JS. "action" is required and "value" is
 * optional.
 */
internal const val WEB_CALL_ACTION = "action"

internal const val WEB_CALL_VALUE = "value"

/**
 * Преобразователь результата из [WebViewJsEngine], выполняющий парсинг JSON посредством создания объекта [JSONObject].
 * Отсутствующие данные разбираются как пустая строка.
 */
val JSON_RESULT_JS_MAPPER: JsResultMapper<JSONObject> = JsResultMapper { jsData -> JSONObject(jsData ?: "") }

/**
 * Error handler по умолчанию.
 */
internal val DEFAULT_ERROR_HANDLER = JsErrorHandler { error ->
    Timber.w(error, "Error when processing sendDataToMobile result")
}
