package ru.obnera.models.model.order_from_table

import ru.evlaria.user_payment.model.TipsPaymentData
import ru.evlaria.user_payment.model.map
import ru.obnera.models.model.Company
import ru.obnera.models.model.map
import java.util.UUID
import java.math.BigDecimal

/**
 * Отсутствующие суммы становятся нулём.
 */
fun ru.evlaria.clients.common.generated.TableSale.map(): TableSale = TableSale(
    id,
    uuid,
    OrderStatusType.valueOf(status.name),
    openedDatetime,
    totalPrice ?: BigDecimal.ZERO,
    nomenclatures.map { it.map() },
    orderActions.map { it.map() },
    toPay ?: BigDecimal.ZERO,
    responseUuid,
    responseIdo.orEmpty(),
    currentUserIsCustomer,
    tipsSum = tipsSum,
    paymentOptions = paymentOptions.map { it.map() }
)

/**
 * Данные оплаты чаевых официанту [waiterUuid] за этот заказ в компании [company].
 */
fun TableSale.mapToTipsParams(waiterUuid: UUID, company: Company, fundHolderUuid: UUID): TipsPaymentData =
    TipsPaymentData(
        employeeUuid = waiterUuid,
        salePointUuid = company.uuid,
        sppUuid = company.uuidSpp,
        saleId = saleId,
        clientId = company.clientId,
        companyName = company.name,
        orderUuid = uuid,
        salePointId = company.salePointId,
        receiverId = fundHolderUuid
    )
