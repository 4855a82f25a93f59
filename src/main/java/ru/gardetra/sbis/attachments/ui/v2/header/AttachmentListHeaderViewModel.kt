package ru.gardetra.sbis.attachments.ui.v2.header

/**
 * Модель заголовка списка вложений.
 *
 * @property navigationMode навигационная часть заголовка.
 * @property isMenuButtonVisible показывать ли кнопку меню.
 */
data class AttachmentListHeaderViewModel(
    val navigationMode: AttachmentListHeaderNavigationMode,
    val isMenuButtonVisible: Boolean = false
)
