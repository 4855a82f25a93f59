package ru.gardetra.sbis.catalog_common.data

/**
 * Исключение при отсутствии сети
 * @param cause причина
 */
class NetworkException(
    cause: Throwable? = null
) : Throwable(cause)
