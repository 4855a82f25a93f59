package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

/**
 * Compile-time constant, private to this file; changing it needs a rebuild.
 */
private const val enableDurationTracking = false // Флаг включения трекинга времени исполнения

/**
 * Возвращает реализацию основного интерфейса аналитики методов API
 */
internal fun createApiAnalytics(): ApiAnalytics = ApiAnalyticsImpl()

/**
 * Выполняет [operation] - функцию с последующей записью возвращаемого значения.
 * При ошибке выкидывает исключение о том что метод [method] не отработал.
 */
internal fun <T> MethodTracker.func(method: String, operation: () -> T): T {
    var completed = false
    val result = safeFunc(method, { operation().also { completed = true } })
    @Suppress("UNCHECKED_CAST")
    return if (completed) result as T else error("Method [$method] failed")
}
