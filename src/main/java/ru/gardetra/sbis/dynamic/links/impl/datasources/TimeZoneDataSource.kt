package ru.gardetra.sbis.dynamic.links.impl.datasources

/**
 * Отвечает за получение временной зоны устройства.
 */
interface TimeZoneDataSource {

    /**
     * @see TimeZoneDataSource
     */
    val timezone: String
}
