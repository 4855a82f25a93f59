package ru.gardetra.sbis.webviewer_decl.data

/**
 * Ошибка - Unicode-строка не может
 * быть преобразована в URL
 * (например, - некорректный URL).
 */
data object InvalidUrl : WebViewErrorType()
