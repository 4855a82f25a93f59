package ru.gardetra.sbis.webviewer_decl.data

/**
 * Ошибка - нет соединения с сервером
 * (не удалось подключиться или найти хост).
 */
data object ConnectionError : WebViewErrorType()
