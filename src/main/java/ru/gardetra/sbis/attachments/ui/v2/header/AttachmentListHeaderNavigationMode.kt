package ru.gardetra.sbis.attachments.ui.v2.header

/**
 * Режим навигационной части заголовка списка вложений.
 */
sealed interface AttachmentListHeaderNavigationMode {

    /**
     * Обычный заголовок: кнопка назад и название.
     *
     * @property isBackButtonVisible показывать ли кнопку назад.
     * @property title название.
     */
    data class Common(
        val isBackButtonVisible: Boolean,
        val title: String
    ) : AttachmentListHeaderNavigationMode
}
