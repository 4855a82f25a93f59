package ru.gardetra.sbis.catalog_item_details

/**
 * Опции кастомизации экрана карточки позиции.
 *
 * @property currencySign знак валюты, который задаёт приложение при регистрации плагина.
 */
class CatalogItemDetailsConfig {
    var currencySign: String = ""
}
