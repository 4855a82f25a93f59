package ru.obnera.models.model.payment_info

import android.os.Parcelable

import java.math.BigDecimal
import java.util.ArrayList

import kotlinx.parcelize.Parcelize

import ru.evlaria.clients.common.generated.OrderRecalcResult
import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.referral.CompanyBonusInfo

/**
 * По нему формируется карточка оплаты
 *
 * @property recalcResult      результат перерасчета.
 * @property appliedDiscounts  применённые(еще не применённые, а только отобранные сервером) скидки.
 * @property companyBonusInfo  данные по бонусам.
 * @property giftAction        результат перерасчета скидок
 * @property showPaymentCard   отображать панель оплаты
 * @property paymentOptions    список доступных способов опдплаты
 * @property deliveryCost      стоимость доставки
 * @property descriptionList   список сообщений из ошибок
 * @property canSavePaymentOption можно ли сохранить способ оплаты
 */
@Parcelize
data class PaymentCardInfo(
    val recalcResult: OrderRecalcResult,
    val appliedDiscounts: ArrayList<OrderDiscount>,
    val companyBonusInfo: CompanyBonusInfo,
    val giftAction: ArrayList<GiftAction>,
    val showPaymentCard: Boolean,
    val paymentOptions: ArrayList<PaymentOption>,
    val deliveryCost: BigDecimal,
    val descriptionList: ArrayList<String>,
    val canSavePaymentOption: Boolean
) : Parcelable
