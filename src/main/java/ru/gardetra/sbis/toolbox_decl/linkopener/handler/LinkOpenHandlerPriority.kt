package ru.gardetra.sbis.toolbox_decl.linkopener.handler

/**
 * Приоритет обработчика ссылок: при нескольких подходящих срабатывает обработчик с большим.
 */
enum class LinkOpenHandlerPriority {
    LOW,
    HIGH
}
