/*
 * Freeze periods from one week to two months, kept by @Keep.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Срок заморозки.
 */
@Keep
enum class EnumFreezingType {
    WEEK,

    TWO_WEEK,

    MONTH,

    TWO_MONTH
}
