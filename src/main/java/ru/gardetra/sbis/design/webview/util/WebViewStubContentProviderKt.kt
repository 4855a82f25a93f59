@file:JvmName("WebViewStubContentProviderKt")

package ru.gardetra.sbis.design.webview.util

import ru.gardetra.sbis.webviewer_decl.data.HttpError
import ru.gardetra.sbis.webviewer_decl.data.HttpErrorCode
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType

/**
 * Метод, позволяющий определить, влечёт ли ошибка пустоту содержимого страницы в классе [SbisWebView].
 * Это происходит, если ошибка не является [HttpError] либо её код [HttpErrorCode.BAD_GATEWAY].
 * @param this Тип возникшей во время погрузки ошибки.
 * @return true, если после ошибки страница остаётся пустой. Иначе - false. true будет возвращаться также и в случае,
 * если ошибка не [HttpError].
 *
 * @see WebViewStubContentProvider - класс, формирующий содержимое заглушки.
 * @see SbisWebView
 */
internal fun WebViewErrorType.isErrorCauseEmptyContent(): Boolean =
    this !is HttpError || code == HttpErrorCode.BAD_GATEWAY
