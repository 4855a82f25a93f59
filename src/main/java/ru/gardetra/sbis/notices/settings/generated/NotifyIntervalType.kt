package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

/**
 * Тип интервала, в который приходят уведомления
 */
@Keep
enum class NotifyIntervalType {
    ANY_TIME,
    ANY_DAYS,
    WORK_DAYS
}
