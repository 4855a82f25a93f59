package ru.evlaria.user_payment.web.contract

/**
 * Зависимости модуля экрана оплаты, передаваемые плагином в компонент.
 */
interface PaymentDependency
