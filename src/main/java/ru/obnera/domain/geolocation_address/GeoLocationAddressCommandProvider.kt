package ru.obnera.domain.geolocation_address

import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер команд геолокации адресов.
 */
interface GeoLocationAddressCommandProvider : BaseCommandWrapperProvider<GeoLocationServiceCommandWrapper>
