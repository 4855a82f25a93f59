/*
 * Filter for listing one question's possible answers; question is required, while the others
 * default to no anchor, BY_AUTHOR and screenId 0.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class PossibleAnswerListFilter(
    var question : java.util.UUID,
    var anchor : PossibleAnswerAnchor? = null,
    var authorType : PossibleAnswerAuthorType = PossibleAnswerAuthorType.BY_AUTHOR,
    var screenId : Long = 0
)
