package ru.gardetra.sbis.news.data.block.store

/**
 * Поставщик хранилища скрытых новостей.
 */
fun interface BlockingStorageProvider {

    /** Текущее хранилище. */
    fun get(): BlockingStorage
}
