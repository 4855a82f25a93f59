package ru.gardetra.sbis.catalog.presentation.host.ui

import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType

/**
 * Конфигурация верхней навигационной панели в зависимости от применения каталога
 */
internal sealed interface TopNavigationConfig {

    /**
     * Пустой вариант
     */
    object Empty : TopNavigationConfig

    /**
     * Вариант для отображения в реестре
     *
     * @property title Заголовок каталога
     * @property sortType Текущая сортировка
     */
    class Registry(
        val title: String?,
        val sortType: CatalogSortType
    ) : TopNavigationConfig

    /**
     * Вариант для отображения в режиме выбора
     *
     * @property title Заголовок каталога
     * @property sortType Текущая сортировка
     */
    class Select(
        val title: String?,
        val sortType: CatalogSortType
    ) : TopNavigationConfig
}
