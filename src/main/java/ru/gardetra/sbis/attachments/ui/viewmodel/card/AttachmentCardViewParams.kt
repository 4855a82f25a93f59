package ru.gardetra.sbis.attachments.ui.viewmodel.card

/**
 * Настройки карточки вложения.
 *
 * @property showProgress показывать ли ход выгрузки загружаемого вложения.
 */
data class AttachmentCardViewParams(
    val showProgress: Boolean = true
)
