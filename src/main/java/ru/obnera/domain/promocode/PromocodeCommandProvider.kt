package ru.obnera.domain.promocode

import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeListFilter
import ru.gardetra.sbis.viper.crud.FilterCommandWrapperProvider

/**
 * Провайдер команд промокодов.
 */
interface PromocodeCommandProvider : FilterCommandWrapperProvider<PromocodeCommandWrapper, PromocodeListFilter>
