package ru.obnera.models.model

/**
 * Способ оплаты по чеку.
 */
enum class ReceiptPaymentMethod {
    CASH_SUM,
    BANK_SUM,
    SALARY_SUM,
    PRE_PAY_SUM,
    POST_PAY_SUM,
    PROVISION_SUM
}
