/*
 * Six sync states, SYNCHRONIZED through ERROR, with ordinals 0 to 5 in declaration order.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Статус синхронизации отзыва.
 */
@Keep
enum class SyncStatus {
    SYNCHRONIZED,
    PRE_SYNC,
    SENDING,
    SUCCEEDED,
    OUT_OF_SYNC,
    ERROR
}
