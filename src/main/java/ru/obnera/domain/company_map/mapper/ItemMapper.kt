package ru.obnera.domain.company_map.mapper

import ru.evlaria.clients.common.generated.CompanyOnMap
import ru.obnera.models.model.CompanyMapMarker
import ru.obnera.models.model.map

/**
 * Компания на карте в маркер карты.
 */
internal val ItemMapper: (CompanyOnMap) -> CompanyMapMarker = { company -> company.map() }
