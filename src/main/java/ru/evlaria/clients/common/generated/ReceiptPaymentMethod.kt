/*
 * Lists six receipt sum kinds, from cash and bank to provision.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class ReceiptPaymentMethod {
    CASH_SUM,
    BANK_SUM,
    SALARY_SUM,
    PRE_PAY_SUM,
    POST_PAY_SUM,
    PROVISION_SUM
}
