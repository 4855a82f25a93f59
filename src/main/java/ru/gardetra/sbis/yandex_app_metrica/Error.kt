package ru.gardetra.sbis.yandex_app_metrica

/**
 * Разница между двумя типами ошибки в том, произошла исключительная ошибка или ошибка по определенному ненормальному состоянию.
 * */
sealed interface Error {

    /**
     * Ошибка-исключение.
     * */
    data class ExceptionType(val th: Throwable) : Error

    /**
     * Ошибка по определленному ненормальному состоянию.
     * */
    data class ErrorInfoType(
        val errorCode: Int,
        val body: String,
        val userMessage: String,
    ) : Error
}
