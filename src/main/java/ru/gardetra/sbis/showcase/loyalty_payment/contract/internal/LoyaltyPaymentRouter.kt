package ru.gardetra.sbis.showcase.loyalty_payment.contract.internal

import java.util.ArrayList

import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams

/**
 * Интерфейс роутера вью оплаты.
 */
public interface LoyaltyPaymentRouter {
    /**
     * Переходит на страницу с выбором типа оплаты.
     */
    public fun toPaymentTypeChooser(typeList: ArrayList<PaymentOption>, isPrepayment: Boolean)

    /**
     * Переходит на страницу с пользовательским соглашением.
     */
    public fun toUserAgreement(url: String)

    /**
     * Переходит на страницу с оплатой в вебе.
     */
    public fun toPaymentWeb(paymentLink: String)

    /**
     * Запрашивает панель авторизации.
     */
    public fun requestAuthorizationPanel(clientId: Int?)

    /**
     * Отправляет результат закрытия контента.
     */
    public fun setCloseContentResult(appliedDiscounts: List<OrderDiscount>, canApplyLoyalty: Boolean)

    /**
     * Отправляет результат успешной оплаты и закрывает текущий контент.
     */
    public fun setPaymentSuccessResultAndExit()

    /**
     * Переводит пользователя в конкретный подарок.
     *
     * @param data   данные подарка.
     * @param params параметры инициализации корзины.
     */
    public fun toGiftActions(data: GiftAction, params: InitCartParams)

    /**
     * Переводит пользователя на страницу с расширенной информацией по карте.
     *
     * @param params параметры отображения.
     */
    public fun toReferralInfo(params: ReferralCardDetailsParams)
}
