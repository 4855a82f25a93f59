/*
 * Lists the update sources; UpdateSourceDetector maps each one to a store package and link.
 */
package ru.gardetra.sbis.version_checker_decl.data

/**
 * Источник обновления приложения.
 */
enum class UpdateSource {
    GOOGLE_PLAY_STORE,
    GALAXY_STORE,
    APP_GALLERY,
    GET_APPS,
    NASH_STORE,
    RU_STORE,
    SBIS_MARKET
}
