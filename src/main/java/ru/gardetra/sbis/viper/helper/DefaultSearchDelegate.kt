package ru.gardetra.sbis.viper.helper

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Поиск по мере ввода: новый запрос передаётся в [callback] после паузы во вводе,
 * повтор того же запроса не передаётся.
 */
class DefaultSearchDelegate(
    private val context: Context?,
    private val callback: (String) -> Unit
) {

    private val handler = Handler(Looper.getMainLooper())
    private var pendingQuery: String? = null
    private val searchRunnable = Runnable { pendingQuery?.let(::search) }

    /** Последний переданный в поиск запрос. */
    var lastSearchQuery: String = ""
        private set

    /** Текст поиска изменился на [query]. */
    fun onSearchQueryChanged(query: String) {
        pendingQuery = query
        handler.removeCallbacks(searchRunnable)
        handler.postDelayed(searchRunnable, SEARCH_DELAY_MS)
    }

    /** Искать сразу по последнему введённому тексту, даже если он уже искался. */
    fun onForcedSearch() {
        handler.removeCallbacks(searchRunnable)
        val query = pendingQuery ?: lastSearchQuery
        lastSearchQuery = query
        callback(query)
    }

    private fun search(query: String) {
        if (query == lastSearchQuery) return
        lastSearchQuery = query
        callback(query)
    }

    private companion object {
        const val SEARCH_DELAY_MS = 500L
    }
}
