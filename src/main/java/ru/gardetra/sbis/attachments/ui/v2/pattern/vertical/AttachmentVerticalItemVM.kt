package ru.gardetra.sbis.attachments.ui.v2.pattern.vertical

/**
 * Модель элемента вертикального списка вложений: файла, папки или загружаемого файла.
 */
interface AttachmentVerticalItemVM
