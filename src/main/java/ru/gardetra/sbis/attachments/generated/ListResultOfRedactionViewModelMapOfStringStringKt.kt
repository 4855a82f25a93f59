package ru.gardetra.sbis.attachments.generated

/**
 * Стандартный результат GetList+ на списочных методах
 */
typealias ListResultOfRedactionViewModelMapOfStringString = ListResultOfRedactionViewModelMapOfStringStringType
