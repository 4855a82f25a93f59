package ru.gardetra.sbis.attachments.decl.v2.mode.list

/**
 * Конфигурация режима списка вложений.
 */
interface AttachmentListModeConfig
