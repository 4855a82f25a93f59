/*
 * Answers the map command provider's wrapper and filter from the component held by
 * CompanyMapPlugin.
 */
package ru.obnera.domain.company_map

import ru.obnera.domain.company_map.command.CompanyMapCommandWrapper
import ru.obnera.domain.company_map.command.CompanyMapFilter

/**
 * Провайдер команд карты компаний поверх компонента [CompanyMapPlugin].
 */
internal class CompanyMapCommandProviderImpl : CompanyMapCommandProvider {

    /**
     * Not stored: each read calls CompanyMapPlugin.getComponent(), so it reflects whatever
     * component that call returns at that moment.
     */
    override val wrapper: CompanyMapCommandWrapper
        get() = CompanyMapPlugin.getComponent().wrapper

    override val filter: CompanyMapFilter
        get() = CompanyMapPlugin.getComponent().filter
}
