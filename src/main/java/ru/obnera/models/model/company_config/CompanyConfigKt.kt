package ru.obnera.models.model.company_config

import ru.evlaria.clients.common.generated.CompanyConfig as GeneratedCompanyConfig
import ru.obnera.models.model.map
import ru.gardetra.sbis.common_catalog_items_decl.models.map

/**
 * Мапинг в аналог
 */
fun GeneratedCompanyConfig.map(): CompanyConfig = CompanyConfig(
    qrButtonEnabled = qrButtonEnabled,
    orderButtonsEnabled = orderButtonsEnabled,
    navigationType = navigationType.map(),
    navigationModules = navigationModules.map { it.map() },
    widgets = widgets.map { it.map() },
    mainPriceType = mainPriceType?.map(),
    catalogPriceType = catalogPriceType?.map(),
    deliveryPriceType = deliveryPriceType?.map(),
    bookingHint = bookingHint.orEmpty(),
    deliveryHint = deliveryHint.orEmpty(),
    orderHint = orderHint.orEmpty(),
    isNet = isNet,
    cityIsEqual = cityIsEqual,
    orderButtonTitles = orderButtonTitles.mapKeys { it.key.map() }.toMap(hashMapOf())
)
