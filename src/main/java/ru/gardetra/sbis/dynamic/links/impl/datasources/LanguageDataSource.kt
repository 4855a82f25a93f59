package ru.gardetra.sbis.dynamic.links.impl.datasources

/**
 * Отвечает за язык, используемый в приложении.
 */
interface LanguageDataSource {

    /**
     * @see LanguageDataSource
     */
    val language: String
}
