package ru.obnera.models.model.sale_point_info

import ru.evlaria.clients.common.generated.Coordinates

fun ru.evlaria.clients.common.generated.SalePointInfo.map(): SalePointInfo =
    SalePointInfo(id, companyUuid, address, duration)

fun SalePointFilter.map(): ru.evlaria.clients.common.generated.SalePointFilter =
    ru.evlaria.clients.common.generated.SalePointFilter(
        uuid,
        salePoints = salePointIds,
        nomenclatureList = nomenclature.mapTo(ArrayList()) {
            ru.evlaria.clients.common.generated.NomenclatureInfo(it.nomenclatureId, it.quantity)
        },
        coordinates = senderCoordinates?.let { Coordinates(it.latitude, it.longitude) },
        address = address,
        needCheckBalances = deliveryZone,
        needCheckStopList = regionInfo
    )
