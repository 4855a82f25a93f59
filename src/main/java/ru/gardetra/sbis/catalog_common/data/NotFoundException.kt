package ru.gardetra.sbis.catalog_common.data

/**
 * Исключение генерируемое при "отсутствии" элементов запрашиваемого ресурса
 * @param cause причина
 */
class NotFoundException(
    cause: Throwable? = null
) : Throwable(cause)
