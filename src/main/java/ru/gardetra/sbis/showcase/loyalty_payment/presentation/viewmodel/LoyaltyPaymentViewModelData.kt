package ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel

import ru.evlaria.clients.common.generated.OrderRecalcResult
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.referral.CompanyBonusInfo

/** Результат пересчёта заказа из загруженных данных оплаты. */
internal val LoyaltyPaymentViewModel.orderRecalcResult: OrderRecalcResult?
    get() = paymentInfo.value?.recalcResult

/** Скидки заказа (выбранные отмечены selected). */
internal val LoyaltyPaymentViewModel.discounts: List<OrderDiscount>
    get() = paymentInfo.value?.appliedDiscounts.orEmpty()

/** Подарочные акции заказа. */
internal val LoyaltyPaymentViewModel.gifts: List<GiftAction>
    get() = paymentInfo.value?.giftAction.orEmpty()

/** Бонусная программа компании; null, пока данные оплаты не загружены. */
internal val LoyaltyPaymentViewModel.companyBonusInfo: CompanyBonusInfo?
    get() = paymentInfo.value?.companyBonusInfo
