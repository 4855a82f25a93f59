/*
 * Supplies default getters for the applicable-company command wrapper and filter, both looked up
 * in the component held by ApplyableCompanyPlugin.
 */
package ru.obnera.domain.applyable_company

import ru.obnera.domain.applyable_company.command.ApplyableCompanyCommandWrapper
import ru.obnera.domain.applyable_company.command.ApplyableCompanyFilter
import ru.gardetra.sbis.viper.crud.FilterCommandWrapperProvider

/**
 * Провайдер обёртки команд и фильтра компаний, где применима карта; берутся из компонента [ApplyableCompanyPlugin].
 */
interface ApplyableCompanyCommandProvider :
    FilterCommandWrapperProvider<ApplyableCompanyCommandWrapper, ApplyableCompanyFilter> {

    override val wrapper: ApplyableCompanyCommandWrapper
        get() = ApplyableCompanyPlugin.getComponent().wrapper

    /**
     * Each read asks the component again, and the component's filter binding is unscoped, so a
     * fresh filter comes back every time.
     */
    override val filter: ApplyableCompanyFilter
        get() = ApplyableCompanyPlugin.getComponent().filter
}
