/*
 * Holds poll answer action names as string constants in the companion object, while the class
 * itself has only a nullable Unit field and can be built only inside its module.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class PollPossibleAnswerActions internal constructor(
    val dummy: Unit? = null
) {
/**
 * Because these are const, each value is inlined at its use sites at compile time.
 */
companion object
{

    const val SELECT_ARBITRARY_POSSIBLE_ANSWER: String = "SelectArbitraryPossibleAnswer"

    const val SELECT_POSSIBLE_ANSWER: String = "SelectPossibleAnswer"

    const val SET_COMMENT: String = "SetComment"

    const val SET_COMMENT_TO_ARBITRARY_POSSIBLE_ANSWER: String = "SetCommentToArbitraryPossibleAnswer"

    const val SET_TEXT_TO_ARBITRARY_POSSIBLE_ANSWER: String = "SetTextToArbitraryPossibleAnswer"

    const val UNSELECT_ARBITRARY_POSSIBLE_ANSWER: String = "UnselectArbitraryPossibleAnswer"

    const val UNSELECT_POSSIBLE_ANSWER: String = "UnselectPossibleAnswer"
    }
}
