package ru.gardetra.sbis.showcase.payment_card_list.contract

import ru.evlaria.user_payment.decl.PaymentFragmentProvider

/**
 * Внешние зависимости модуля списка платёжных карт.
 */
interface PaymentCardListDependency : PaymentFragmentProvider
