package ru.gardetra.sbis.base_components.adapter.sectioned.content

/**
 * Контроллер секции, данными которой управляет сам её адаптер.
 */
class DefaultListController : ListController
