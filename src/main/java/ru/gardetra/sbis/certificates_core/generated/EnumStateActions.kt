/*
 * Declares nine constants with no fields or methods; @Keep keeps them from being removed during
 * code shrinking.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/** Список возможных действий с сертификатом */
@Keep
enum class EnumStateActions {
    ACTIVATE,
    PAY,
    RETURN,
    FREEZE,
    UNFREEZE,
    BLOCK,
    UNBLOCK,
    CHANGE_DATE,
    REPLENISH
}
