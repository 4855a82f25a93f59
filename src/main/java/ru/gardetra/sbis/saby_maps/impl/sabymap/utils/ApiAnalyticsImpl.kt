/*
 * Counts successful and failed calls per method key and logs the totals on demand. Callers wrap
 * work in safeCall or safeFunc, either with a full key or through a tracker from
 * createMethodTracker that prefixes the key with an api name. Every such tracker writes into this
 * instance's shared maps. dumpStat reads those maps and writes one info-level log entry.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger

/**
 * Реализация основного класса аналитики методов API
 */
internal class ApiAnalyticsImpl: ApiAnalytics {
    private val methodCalls = mutableMapOf<String, Int>() // Количество вызовов методов
    private val methodErrors = mutableMapOf<String, Int>() // Количество ошибок методов
    private val methodDurations = mutableMapOf<String, Pair<Long, Long>>() // min/max durations
    private val methodTotalDurations = mutableMapOf<String, Long>() // total duration for avg calculation

    private fun MutableMap<String, Long>.addDuration(key: String, duration: Long) {
        put(key, (get(key) ?: 0) + duration)
    }

    private fun <K> MutableMap<K, Int>.inc(key: K) {
        put(key, (get(key) ?: 0) + 1)
    }

    private fun MutableMap<String, Pair<Long, Long>>.updateMinMax(key: String, newTime: Long) {
        val (min, max) = get(key) ?: (Long.MAX_VALUE to Long.MIN_VALUE)
        put(key, minOf(min, newTime) to maxOf(max, newTime))
    }

    /**
     * Keys are built as api:method, so api Layer with method add is counted under Layer:add.
     */
    override fun createMethodTracker(api: String): MethodTracker =
        object: MethodTracker {
            override fun safeCall(method: String, operation: () -> Unit) = this@ApiAnalyticsImpl.safeCall("$api:$method", operation)
            override fun <T> safeFunc(method: String, operation: () -> T) = this@ApiAnalyticsImpl.safeFunc("$api:$method", operation)
        }

    /**
     * Runs the operation directly, so exceptions reach the caller and nothing is counted or
     * logged.
     */
    override fun createEmptyMethodTracker(): MethodTracker =
        object: MethodTracker {
            override fun safeCall(method: String, operation: () -> Unit) = operation()
            override fun <T> safeFunc(method: String, operation: () -> T) = operation()
        }

    override fun dumpStat(){
        // Entries are joined by a newline plus two tabs, and the section line adds the first two
        // tabs, so every entry gets the same indent.
        val calls = methodCalls.entries.joinToString("\n\t\t") { (k, v) -> "$k = $v" }
        val errors = methodErrors.entries.joinToString("\n\t\t") { (k, v) -> "$k = $v" }
        val durations = methodDurations.entries.joinToString("\n\t\t") { (k, minMax) ->
            val (min, max) = minMax
            val count = methodCalls[k] ?: 0
            val totalDuration = methodTotalDurations[k] ?: 0
            // The average uses integer division by methodCalls, which counts only successful
            // calls: a total of 250 over 3 calls gives 83.
            val avg = if (count > 0) totalDuration / count else 0
            "$k: min=${min}ms, max=${max}ms, avg=${avg}ms"
        }

        val analyticsInfo = buildString {
            appendLine("Analytics info")
            // Empty sections are left out, so if nothing was recorded only the header line is
            // logged.
            calls.takeUnless { it.isEmpty() }?.let {
                appendLine("\tMethods calls:")
                appendLine("\t\t$it")
            }
            errors.takeUnless { it.isEmpty() }?.let {
                appendLine("\tMethods errors:")
                appendLine("\t\t$it")
            }
            durations.takeUnless { it.isEmpty() }?.let {
                appendLine("\tMethods durations:")
                appendLine("\t\t$it")
            }
        }
        sabyMapLogger.i(analyticsInfo)
    }

    override fun safeCall(method: String, operation: () -> Unit) {
        safeFunc(method, operation)
    }

    /**
     * runCatching catches any Throwable. A success increments methodCalls, while a failure is
     * logged, increments methodErrors and returns null, so a null returned by the operation itself
     * looks the same as a failure.
     */
    override fun <T> safeFunc(method: String, operation: () -> T): T? = runCatching {
        operation()
    }.onSuccess {
        methodCalls.inc(method)
    }.onFailure {
        sabyMapLogger.e(it, "Method [$method] failed with exception: ${it.message}")
        methodErrors.inc(method)
    }.getOrNull()
}
