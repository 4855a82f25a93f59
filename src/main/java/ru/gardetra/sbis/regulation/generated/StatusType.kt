/*
 * Single-constant enum, NORMAL, which the @Keep annotation preserves from shrinking.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Статус перехода.
 */
@Keep
enum class StatusType {
    NORMAL
}
