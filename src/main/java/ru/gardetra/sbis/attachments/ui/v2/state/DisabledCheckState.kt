package ru.gardetra.sbis.attachments.ui.v2.state

/**
 * Состояние, когда выбор вложения не доступен.
 * */
data object DisabledCheckState : AttachmentCheckState
