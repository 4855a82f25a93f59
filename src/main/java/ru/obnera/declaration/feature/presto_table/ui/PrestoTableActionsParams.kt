package ru.obnera.declaration.feature.presto_table.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.order_from_table.TableMetadata

/**
 * Параметры панели действий со столом.
 *
 * @property companyUuid заведение
 * @property clientId клиент заведения, если известен
 * @property tableCodeUuid идентификатор QR-кода стола
 * @property hallId зал
 * @property tableId стол
 * @property tableMetadata сведения о столе
 */
@Parcelize
data class PrestoTableActionsParams(
    val companyUuid: UUID,
    val clientId: Int?,
    val tableCodeUuid: UUID,
    val hallId: Int,
    val tableId: Int,
    val tableMetadata: TableMetadata
) : Parcelable {

    /**
     * Данные заказа за этим столом.
     */
    fun toOrderData(): OrderData.Table = OrderData.Table(companyUuid, hallId, tableId)
}
