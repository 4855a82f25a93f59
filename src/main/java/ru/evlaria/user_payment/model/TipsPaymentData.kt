package ru.evlaria.user_payment.model

import android.os.Parcelable
import java.math.BigDecimal
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.evlaria.payment.component.generated.TipsPaymentData as GenTipsPaymentData

/**
 * Данные для оплаты чаевых сотруднику [employeeUuid] по заказу [orderUuid].
 *
 * @property salePointUuid uuid компании продавца
 * @property receiverId держатель фонда чаевых
 * @property amount сумма чаевых
 * @property commissionIncluded комиссия включена в сумму
 */
@Parcelize
data class TipsPaymentData(
    val employeeUuid: UUID,
    val salePointUuid: UUID,
    val sppUuid: UUID?,
    val saleId: Long,
    val clientId: Int,
    val companyName: String,
    val orderUuid: UUID,
    val salePointId: Int,
    val receiverId: UUID?,
    val amount: BigDecimal = BigDecimal.ZERO,
    val commissionIncluded: Boolean = false
) : Parcelable

fun TipsPaymentData.map(): GenTipsPaymentData = GenTipsPaymentData(
    amount = amount,
    orderUuid = orderUuid,
    saleId = saleId,
    companyUuid = salePointUuid,
    sppUuid = sppUuid,
    companyName = companyName,
    salePointId = salePointId,
    clientId = clientId,
    employeeUuid = employeeUuid,
    tipsFundHolder = receiverId,
    commissionIncluded = commissionIncluded
)
