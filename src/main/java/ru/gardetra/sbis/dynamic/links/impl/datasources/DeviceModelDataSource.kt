package ru.gardetra.sbis.dynamic.links.impl.datasources

/**
 * Отвечает за отдачу модели устройства.
 */
interface DeviceModelDataSource {

    /**
     * Модель устройства
     */
    val deviceModel: String
}
