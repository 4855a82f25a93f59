package ru.obnera.domain.company_map

import ru.obnera.domain.company_map.command.CompanyMapCommandWrapper
import ru.obnera.domain.company_map.command.CompanyMapFilter
import ru.gardetra.sbis.viper.crud.FilterCommandWrapperProvider

/**
 * Провайдер команд карты компаний.
 */
interface CompanyMapCommandProvider : FilterCommandWrapperProvider<CompanyMapCommandWrapper, CompanyMapFilter>
