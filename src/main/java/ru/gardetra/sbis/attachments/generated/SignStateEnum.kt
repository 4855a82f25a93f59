/*
 * Six signature states of an attachment, including invalid and previous-redaction signs.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Состояние подписей вложения
 */
@Keep
enum class SignStateEnum {
    NO_SIGNS,
    MY_SIGN,
    FOREIGN_SIGN,
    BOTH_SIGNS,
    NOT_VALID_SIGN,
    PREVIOUS_REDACTION_SIGN
}
