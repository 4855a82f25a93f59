/*
 * Holds the two domain command providers given at construction and returns those same instances on
 * every call. The view module's provideInteractor$brand and providePresenter$brand receive this
 * one object instead of two separate providers.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di

import ru.obnera.domain.company_map.CompanyMapCommandProvider
import ru.obnera.domain.geolocation_address.GeoLocationAddressCommandProvider

/**
 * Провайдеры доменных команд карты заведений.
 */
class DomainCommandProvider(
    private val companyMapCommandProvider: CompanyMapCommandProvider,
    private val geoLocationAddressCommandProvider: GeoLocationAddressCommandProvider
) {

    fun getCompanyMapCommandProvider(): CompanyMapCommandProvider = companyMapCommandProvider

    fun getGeoLocationAddressCommandProvider(): GeoLocationAddressCommandProvider = geoLocationAddressCommandProvider
}
