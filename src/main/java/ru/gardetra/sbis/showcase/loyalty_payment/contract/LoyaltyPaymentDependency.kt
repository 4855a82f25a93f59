package ru.gardetra.sbis.showcase.loyalty_payment.contract

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.obnera.declaration.feature.gifts.ui.GiftsFragmentProvider
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsContentCreatorProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider

/**
 * Зависимости фичи "Оплата через лояльность".
 */
interface LoyaltyPaymentDependency :
    PaymentFragmentProvider,
    WebViewFragmentProvider,
    GiftsFragmentProvider,
    ReferralCardDetailsContentCreatorProvider
