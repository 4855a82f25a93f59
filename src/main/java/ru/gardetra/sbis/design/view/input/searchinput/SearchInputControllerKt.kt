package ru.gardetra.sbis.design.view.input.searchinput

/** Дефолтное значение для [SearchInputController]. */
internal const val DEFAULT_MIN_SEARCH_TEXT_COUNT = 3

/** Дефолтная задержка поиска в миллисекундах. */
const val DEFAULT_SEARCH_DELAY = 500L
