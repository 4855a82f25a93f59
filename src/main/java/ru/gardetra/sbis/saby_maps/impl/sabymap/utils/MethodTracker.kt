package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

/**
 * Counting trackers swallow exceptions and return null; the empty tracker lets them propagate.
 */
internal interface MethodTracker {
    /**
     * Выполняет [operation] с перехватом и логированием исключений и трекингом количества вызовов
     */
    fun safeCall(method: String, operation: () -> Unit)

    /**
     * Выполняет [operation] с перехватом и логированием исключений и трекингом количества вызовов
     * Возвращает результат операции или null в случае ошибки
     */
    fun <T> safeFunc(method: String, operation: () -> T): T?
}
