package ru.gardetra.sbis.catalog_item_details

/**
 * Опции кастомизации экрана карточки позиции: экран пока ничего не настраивает.
 */
class CatalogItemDetailsConfig
