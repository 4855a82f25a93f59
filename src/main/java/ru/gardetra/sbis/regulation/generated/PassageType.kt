/*
 * Single-constant enum, NORMAL_PASS, kept by @Keep from shrinking and renaming.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Тип перехода.
 */
@Keep
enum class PassageType {
    NORMAL_PASS
}
