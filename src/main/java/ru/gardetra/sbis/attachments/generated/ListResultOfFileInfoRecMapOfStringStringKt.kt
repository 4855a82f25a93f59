package ru.gardetra.sbis.attachments.generated

/**
 * Стандартный результат GetList+ на списочных методах
 */
typealias ListResultOfFileInfoRecMapOfStringString = ListResultOfFileInfoRecMapOfStringStringType
