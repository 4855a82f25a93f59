package ru.gardetra.sbis.attachments.generated

/**
 * Стандартный результат GetList+ на списочных методах
 */
typealias ListResultOfFileInfoMapOfStringString = ListResultOfFileInfoMapOfStringStringType
