package ru.obnera.domain.company_map.mapper

import ru.obnera.models.model.CompanyMapMarker
import ru.obnera.models.model.Coordinates

/**
 * Оставляет маркеры, у которых есть координаты: маркер без них на карту не поставить.
 */
internal val ItemFilter: (CompanyMapMarker) -> Boolean = { marker -> !Coordinates.isStub(marker.coordinates) }
