package ru.obnera.declaration.feature.payment_settings

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider

/**
 * Зависимости блока оплаты заказа: экраны оплаты, оплаты баллами и веб-страниц.
 */
interface PaymentSettingsDependency :
    PaymentFragmentProvider,
    WebViewFragmentProvider,
    LoyaltyPaymentFragmentProvider
