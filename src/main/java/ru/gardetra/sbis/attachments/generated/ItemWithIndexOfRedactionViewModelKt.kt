package ru.gardetra.sbis.attachments.generated

/**
 * Вложение с подписями в списочном представлении и его индекс
 */
typealias ItemWithIndexOfRedactionViewModel = ItemWithIndexOfRedactionViewModelType
