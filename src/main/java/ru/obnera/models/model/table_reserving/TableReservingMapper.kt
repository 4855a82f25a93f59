package ru.obnera.models.model.table_reserving

import ru.evlaria.clients.common.generated.TableReservingDateCustomData as GeneratedCustomData
import ru.evlaria.clients.common.generated.TableReservingDateCustomDataDeposit as GeneratedDeposit
import ru.evlaria.clients.common.generated.TableReservingDateCustomDataPreorder as GeneratedPreorder
import ru.evlaria.clients.common.generated.TableReservingDateCustomDataPreorderOrderFrom as GeneratedOrderFrom

fun GeneratedCustomData.map(): TableReservingDateCustomData = TableReservingDateCustomData(
    deposit?.let { TableReservingDateCustomDataDeposit(it.enable, it.value) },
    preorder?.let {
        TableReservingDateCustomDataPreorder(
            TableReservingDateCustomDataPreorderOrderFrom.valueOf(it.orderFrom.name),
            it.priceIds,
            it.prepaymentData
        )
    }
)

fun TableReservingDateCustomData.map(): GeneratedCustomData = GeneratedCustomData(
    deposit?.let { GeneratedDeposit(it.enable, it.value) },
    preorder?.let {
        GeneratedPreorder(
            GeneratedOrderFrom.valueOf(it.orderFrom.name),
            it.priceIds?.let(::ArrayList),
            it.prepaymentData
        )
    }
)

fun ru.evlaria.clients.common.generated.HallItem.map(): SabyClientsHallItem =
    SabyClientsHallItem(uuid, cloudId, name.orEmpty(), place, busy, isBookingLocked)
