package ru.obnera.models.model.table_reserving

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlaria.clients.common.generated.PrepaymentData
import java.math.BigDecimal

/**
 * Дополнительные условия брони на дату: депозит [deposit] и предзаказ [preorder], null - нет.
 */
@Parcelize
data class TableReservingDateCustomData(
    val deposit: TableReservingDateCustomDataDeposit?,
    val preorder: TableReservingDateCustomDataPreorder?
) : Parcelable

/**
 * Депозит брони: включён ли он и его сумма.
 */
@Parcelize
data class TableReservingDateCustomDataDeposit(
    val enable: Boolean,
    val value: BigDecimal?
) : Parcelable

/**
 * Предзаказ к брони: откуда брать цены [orderFrom], прайсы [priceIds] и условия предоплаты.
 */
@Parcelize
data class TableReservingDateCustomDataPreorder(
    val orderFrom: TableReservingDateCustomDataPreorderOrderFrom,
    val priceIds: List<Int>?,
    val prepaymentData: PrepaymentData
) : Parcelable
