package ru.gardetra.sbis.richtext.converter.cfg

/**
 * Настройка обработки переносов строк (тег br). Модули наследуют её для своих правил.
 */
abstract class RichTextBrConfiguration
