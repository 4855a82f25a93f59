package ru.gardetra.sbis.richtext.converter.handler.resolver

/**
 * Шаг предварительной обработки исходного текста перед разбором.
 */
interface SourceTextResolver {

    /**
     * Вернуть обработанный [text].
     */
    fun resolve(text: String): String
}
