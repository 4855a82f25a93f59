/*
 * Two constants, INCOMING and OUTGOING; @Keep protects them from shrinking.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Направление внешнего документооборота.
 */
@Keep
enum class DocflowDirection {
    INCOMING,
    OUTGOING
}
