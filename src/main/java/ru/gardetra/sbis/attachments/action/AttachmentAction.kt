package ru.gardetra.sbis.attachments.action

/**
 * Действие над вложениями, которое выполняет [AttachmentActionPerformer].
 */
abstract class AttachmentAction
