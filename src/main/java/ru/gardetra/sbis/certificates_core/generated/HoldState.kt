/*
 * Amount hold states, with CREATED as the single constant.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Состояние блокировки суммы.
 */
@Keep
enum class HoldState {
    CREATED
}
