/*
 * Plugin feature through which other modules obtain the theme repository.
 */
package ru.gardetra.sbis.communicator.common.crud

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик [ThemeRepository].
 */
interface ThemeRepositoryProvider : Feature {
    val themeRepository: ThemeRepository
}
