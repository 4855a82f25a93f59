package ru.gardetra.sbis.catalog_common.view

/**
 * Настройки кастомизации плагина "Каталог"
 */
open class CatalogPluginCustomizationOptions {

    /**
     * Общий стиль для модулей каталога.
     * Если проставить "true", то будет отображаться ритейл вариант оформления.
     * Значение по умолчанию false.
     */
    var isRetailTheme = false
}
