/*
 * Implements the city command provider by fetching the wrapper and the repository from
 * CityPlugin's component on every property read. It holds no state itself.
 */
package ru.obnera.domain.city

import ru.obnera.domain.city.command.CityCommandWrapper
import ru.obnera.domain.city.command.CityRepository

/**
 * Провайдер команд городов поверх компонента [CityPlugin].
 */
internal class CityCommandProviderImpl : CityCommandProvider {

    override val wrapper: CityCommandWrapper
        get() = CityPlugin.getComponent().wrapper

    override val repository: CityRepository
        get() = CityPlugin.getComponent().repository
}
