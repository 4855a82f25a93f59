package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Варианты языков разметки текста.
 */
@Keep
enum class MarkupLanguageType(
) {
    /**
     * Обычный текст.
     */
    PLAIN_TEXT,

    /**
     * Markdown.
     */
    MARKDOWN,

    /**
     * JSONML.
     */
    JSONML,

    /**
     * Обычный текст без явно заданных возможных языков разметки.
     */
    CLEAN_PLAIN_TEXT
}
