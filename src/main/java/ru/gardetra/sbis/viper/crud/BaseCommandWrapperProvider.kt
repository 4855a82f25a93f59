package ru.gardetra.sbis.viper.crud

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича, предоставляющая обёртку команд [WRAPPER] модуля.
 */
interface BaseCommandWrapperProvider<WRAPPER> : Feature {

    /** Обёртка команд. */
    val wrapper: WRAPPER
}
