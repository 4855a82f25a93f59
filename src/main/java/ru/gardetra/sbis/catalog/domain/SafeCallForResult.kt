package ru.gardetra.sbis.catalog.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.catalog_common.wrapException

/**
 * Выполняет указанную блок-функцию [action], получая ее результат.
 * Все исключения "заворачиваются" через wrapException и возвращаются как [Result].
 */
internal suspend inline fun <T> safeCallForResult(crossinline action: () -> T): Result<T> =
    withContext(Dispatchers.IO) {
        runCatching {
            // Exceptions are passed through wrapException first, so the Result failure holds the
            // wrapped exception rather than the raw one.
            try {
                action()
            } catch (exception: Throwable) {
                throw wrapException(exception)
            }
        }
    }
