package ru.obnera.chips_menu.chips_menu.domain.command

/**
 * События коллекции меню-чипсов: появление и снятие заглушки, конец обновления.
 *
 * @param isMainStubVisible видна ли заглушка контейнера каталога после события.
 */
enum class EventType(val isMainStubVisible: Boolean) {
    ADD_STUB(true),
    REMOVE_STUB(false),
    END_UPDATE(false)
}
