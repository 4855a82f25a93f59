package ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel

/**
 * Ссылка на вложение для экрана: адрес [url], доступна ли она всем ([publiclyAvailable]), можно ли
 * это переключить ([canSwitchPubliclyAvailable]) и идёт ли сейчас переключение
 * ([onPubliclyAvailableSwitching]).
 */
data class AttachmentLinkVM(
    val url: String,
    val publiclyAvailable: Boolean,
    val canSwitchPubliclyAvailable: Boolean,
    val onPubliclyAvailableSwitching: Boolean = false
)
