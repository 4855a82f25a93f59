package ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal

/**
 * Модель элемента горизонтального списка вложений.
 */
interface AttachmentHorizontalItemVM
