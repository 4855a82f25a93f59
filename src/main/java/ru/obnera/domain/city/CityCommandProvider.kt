package ru.obnera.domain.city

import ru.obnera.domain.city.command.CityCommandWrapper
import ru.obnera.domain.city.command.CityRepository
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер команд для работы с городами.
 */
interface CityCommandProvider : BaseCommandWrapperProvider<CityCommandWrapper> {

    /**
     * Репозиторий городов (для списков выбора города).
     */
    val repository: CityRepository
}
