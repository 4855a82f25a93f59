package ru.gardetra.sbis.dynamic.links.impl.datasources

/**
 * Отвечает за отдачу информации о вендоре.
 */
internal interface PlatformDataSource {

    /**
     * Вендор
     */
    fun getPlatform(): String
}
