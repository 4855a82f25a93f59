/*
 * Paging direction; @Keep keeps the constant names intact under code shrinking.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Направление постраничного запроса.
 */
@Keep
enum class QueryDirection {
    TO_OLDER,
    TO_NEWER
}
