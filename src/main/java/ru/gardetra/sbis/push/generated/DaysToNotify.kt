package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Дни, в которые приходят уведомления
 */
@Keep
enum class DaysToNotify {
    ANY_DAYS,
    WORK_DAYS,
    WEEK_DAYS
}
