/*
 * Error type carrying a raw code, which defaults to -1 when omitted.
 */
package ru.gardetra.sbis.webviewer_decl.data

data class UndefinedError(val errorCode: Int = -1) : WebViewErrorType()
