package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Тип операции чека.
 */
enum class OperationType {
    /** Приход */
    INCOMING,
    /** Расход */
    EXPENDITURE,
    /** Возврат прихода */
    REFUND_INCOMING,
    /** Возврат расхода */
    REFUND_EXPENDITURE
}
