/*
 * Declares eight constants with no fields or methods; @Keep keeps them when the build shrinks
 * code.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/** Вид фильтра: статус */
@Keep
enum class EnumTypeFilterState {
    ALL,
    ACTIVE,
    INACTIVE,
    ALL_PAID,
    FOR_APPLY,
    EXPIRED,
    INACTIVE_BUT_NOT_EXPIRED,
    FOR_RENEWAL
}
