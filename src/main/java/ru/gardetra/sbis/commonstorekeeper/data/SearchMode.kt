package ru.gardetra.sbis.commonstorekeeper.data

/**
 * Как выделять в тексте найденное по строке поиска.
 */
enum class SearchMode {
    /** Строка поиска целиком. */
    SIMPLE,

    /** Каждое слово строки поиска отдельно. */
    COMPLEX
}
