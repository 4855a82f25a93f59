package ru.obnera.domain.advertising

import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер обёртки команд рекламы; обёртка берётся из компонента [AdvertisingPlugin].
 */
interface AdvertisingCommandProvider : BaseCommandWrapperProvider<AdvertisingCommandWrapper> {

    override val wrapper: AdvertisingCommandWrapper
        get() = AdvertisingPlugin.getComponent().wrapper
}
