package ru.gardetra.sbis.catalog.presentation.host.ui

/**
 * Плавающие кнопки хоста каталога: создание и сканирование.
 */
internal interface CatalogFabManager {

    /** Доступно ли создание (кнопка "плюс"). */
    var isCreationAvailable: Boolean

    /** Доступно ли сканирование. */
    var isScanAvailable: Boolean
}
