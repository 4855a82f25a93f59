package ru.gardetra.sbis.attachments.generated

/**
 * Вложение в списочном представлении и его индекс
 */
typealias ItemWithIndexOfFileInfoViewModel = ItemWithIndexOfFileInfoViewModelType
