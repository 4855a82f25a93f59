package ru.gardetra.sbis.viper.crud

/**
 * Фича, предоставляющая обёртку команд [WRAPPER] и фильтр списка [FILTER] модуля.
 */
interface FilterCommandWrapperProvider<WRAPPER, FILTER> : BaseCommandWrapperProvider<WRAPPER> {

    /** Фильтр списка. */
    val filter: FILTER
}
