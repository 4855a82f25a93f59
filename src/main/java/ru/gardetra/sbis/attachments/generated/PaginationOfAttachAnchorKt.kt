package ru.gardetra.sbis.attachments.generated

/**
 * Страничный результат GetList+ на списочных методах
 */
typealias PaginationOfAttachAnchor = PaginationOfAttachAnchorType
