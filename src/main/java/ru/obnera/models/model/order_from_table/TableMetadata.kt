package ru.obnera.models.model.order_from_table

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.PurchaseWorker
import java.math.BigDecimal
import java.util.UUID

/**
 * Состояние стола: доступные услуги, заказы и официант (null - не назначен).
 */
@Parcelize
data class TableMetadata(
    val availableServices: TableAvailableServices,
    val saleList: ArrayList<TableSale>,
    val waiter: PurchaseWorker?,
    val totalSalesPrice: BigDecimal,
    val skipUnauthorizedQr: Boolean
) : Parcelable

/**
 * Услуги, доступные за столом; [codeValid] - код стола действителен, [pointId] - точка продаж стола.
 */
@Parcelize
data class TableAvailableServices(
    val orderAvailable: Boolean,
    val waiterAvailable: Boolean,
    val paymentEnabled: Boolean,
    val codeValid: Boolean,
    val pointId: Int?
) : Parcelable

/**
 * Стол по QR-коду.
 *
 * @property openInApp открывать заказ в приложении.
 */
@Parcelize
data class TableQrInfo(
    val companyUuid: UUID,
    val hallId: Int,
    val tableId: Int,
    val openInApp: Boolean = false
) : Parcelable
