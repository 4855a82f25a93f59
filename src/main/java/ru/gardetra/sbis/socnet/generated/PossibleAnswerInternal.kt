/*
 * Mutable record of one possible answer: text and ordinal, nullable count and percent, the user's
 * answer flags and comment, and logo data.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class PossibleAnswerInternal(
    var possibleAnswer: java.util.UUID? = null,
    var question: java.util.UUID? = null,
    var text: String = "",
    var ordinal: Int = 0,
    var count: Int? = null,
    var percent: Short? = null,
    var isArbitrary: Boolean = false,
    var isMyAnswer: Boolean = false,
    var canComment: Boolean = false,
    var logo: java.util.UUID? = null,
    var isMaxResult: Boolean? = null,
    var myComment: String? = null,
    var screenId: Long? = null,
    var logoUrl: String? = null,
    var attachments: String? = null
)
