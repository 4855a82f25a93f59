package ru.gardetra.sbis.webviewer_decl.data

/** HTTP-коды ошибок, которые ожидаемо могут прийти от сервера. */
enum class HttpErrorCode(val code: Int) {

    /** Ошибка шлюза. */
    BAD_GATEWAY(502),

    ;

    /**
     * of(502) gives BAD_GATEWAY; any code without an entry gives null.
     */
    companion object {

        /** Получить код, соответствующий заданному числу. */
        fun of(code: Int): HttpErrorCode? = HttpErrorCode.entries.firstOrNull { it.code == code }
    }

}
