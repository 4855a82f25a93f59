/*
 * Single-constant enum, OUR_ORG; @Keep preserves it under code shrinking.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Тип условия перехода.
 */
@Keep
enum class PassageConditionType {
    OUR_ORG
}
