/*
 * Builds the app state of a table, with its orders and waiter, and a QR table reference from the
 * service models.
 */
package ru.obnera.models.model.order_from_table

import ru.obnera.models.model.map
import java.math.BigDecimal

/**
 * A missing availableServices block turns every flag false and pointId null. A missing total
 * becomes BigDecimal.ZERO.
 */
fun ru.evlaria.clients.common.generated.TableMetadata.map(): TableMetadata = TableMetadata(
    TableAvailableServices(
        availableServices?.order ?: false,
        availableServices?.waiter ?: false,
        availableServices?.paymentEnabled ?: false,
        availableServices?.validCode ?: false,
        availableServices?.pointId
    ),
    saleList.mapTo(ArrayList()) { it.map() },
    waiter?.map(),
    totalSalesPrice ?: BigDecimal.ZERO,
    skipUnauthorizedQr
)

/**
 * Отсутствующие зал и стол становятся -1.
 */
fun ru.evlaria.clients.common.generated.TableQrInfo.map(): TableQrInfo =
    TableQrInfo(companyUuid, hallId ?: -1, tableId ?: -1, openInApp)
