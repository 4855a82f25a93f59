package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

/**
 * Позиция вложения в списке вложений, от которой зависят отступы элемента.
 */
enum class AttachmentViewPosition {
    POSITION_FIRST,
    POSITION_MIDDLE,
    POSITION_LAST,

    /** Последнее видимое вложение, за которым показан счетчик остальных. */
    POSITION_LAST_AND_MORE,
}
