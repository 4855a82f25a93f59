package ru.evlaria.clients.promocode_details.contract

import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider

/**
 * Зависимости экрана промокода: карточка компании для перехода к ней.
 */
interface PromocodeDetailsDependency : CompanyDetailsFragmentProvider
