package ru.gardetra.sbis.linkify

/**
 * Конфигурация внешнего вида ссылок.
 */
class SabyLinkifyConfiguration(
        /** Требуется ли окрашивание вставляемых ссылок в цвет по умолчанию. */
        val hasColor: Boolean,
        /** Требуется ли нижнее подчёркивание вставляемых ссылок. */
        val hasUnderline: Boolean
)
