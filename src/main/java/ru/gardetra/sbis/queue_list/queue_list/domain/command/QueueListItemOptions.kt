package ru.gardetra.sbis.queue_list.queue_list.domain.command

import ru.gardetra.sbis.list.view.item.Options

/**
 * Настройки элемента списка очередей: нажатия обрабатывают сами ячейки, поэтому настройки
 * по умолчанию.
 */
internal fun createItemOptions(): Options = Options()
