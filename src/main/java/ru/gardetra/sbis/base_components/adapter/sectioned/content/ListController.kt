package ru.gardetra.sbis.base_components.adapter.sectioned.content

/**
 * Контроллер секции списка: управляет данными, которые показывает адаптер секции.
 */
interface ListController
