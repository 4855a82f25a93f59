/*
 * Two constants, TO_OLDER then TO_NEWER, with ordinals 0 and 1.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Направление выборки сообщений.
 */
@Keep
enum class QueryDirection {
    TO_OLDER,
    TO_NEWER;
}
