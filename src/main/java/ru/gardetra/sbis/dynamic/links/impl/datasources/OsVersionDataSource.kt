package ru.gardetra.sbis.dynamic.links.impl.datasources

/**
 * Отвечает за отдачу информации о версии ОС.
 */
interface OsVersionDataSource {

    /**
     * Версия ОС
     */
    fun getOsVersion(): String
}
