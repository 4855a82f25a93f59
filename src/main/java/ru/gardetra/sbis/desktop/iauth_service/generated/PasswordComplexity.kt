/*
 * Three password strength levels whose ordinals rise from LOW (0) to HIGH (2).
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
enum class PasswordComplexity {
    LOW,
    AVERAGE,
    HIGH
}
