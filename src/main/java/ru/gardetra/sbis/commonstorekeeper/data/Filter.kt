package ru.gardetra.sbis.commonstorekeeper.data

/**
 * Фильтр постраничного списка.
 */
interface Filter {

    /** Смещение первой записи страницы. */
    var offset: Long

    /** Число записей страницы. */
    var count: Long

    /** Состояние списка: обычный или поиск. */
    val state: State

    /** Состояние списка. */
    enum class State {
        DEFAULT,
        SEARCH
    }
}
