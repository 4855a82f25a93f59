/*
 * User activity kinds, kept by @Keep; UNKNOWN is the only one.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

/**
 * Вид активности пользователя
 */
@Keep
enum class ActivityType {
    UNKNOWN
}
