/*
 * User activity status values, kept by @Keep; UNKNOWN is the only one.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

/**
 * Статус активности пользователя
 */
@Keep
enum class ActivityStatus {
    UNKNOWN
}
