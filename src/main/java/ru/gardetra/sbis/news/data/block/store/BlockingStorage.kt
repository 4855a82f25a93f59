package ru.gardetra.sbis.news.data.block.store

/**
 * Хранилище идентификаторов скрытых новостей.
 */
interface BlockingStorage {

    /** Идентификаторы скрытых новостей. */
    val blockedSet: Set<String>

    /** Скрыть новость [id]. */
    fun block(id: String)

    /** Вернуть скрытую новость [id]. */
    fun unblock(id: String)
}
