/*
 * Carries a reply to a question as a possible-answer UUID, comment and text, all null by default.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class QuestionAnswer(
    
    var possibleAnswer: UUID? = null,

    var comment: String? = null,

    var text: String? = null
)
