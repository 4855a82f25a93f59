package ru.gardetra.sbis.design.view.input.searchinput

/**
 * Пустое значение поискового запроса.
 */
internal const val DEFAULT_SEARCH_QUERY = ""
