package ru.gardetra.sbis.webviewer_decl.data

/** Ошибки, связанные с кодом ответа сервера. */
data class HttpError(val codeNumber: Int) : WebViewErrorType() {

    /**
     * Null for codes not listed in HttpErrorCode, e.g. 404.
     */
    val code: HttpErrorCode? = HttpErrorCode.of(codeNumber)

}
