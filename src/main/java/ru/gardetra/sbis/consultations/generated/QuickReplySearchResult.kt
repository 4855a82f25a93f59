/*
 * Holds a start and end position pair, both zero by default.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
@Suppress("PropertyName", "unused")
data class QuickReplySearchResult(var start: Int = 0, var end: Int = 0)
