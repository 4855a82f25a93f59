/*
 * Describes a poll question: its text, the offered answers, answers from users, the current user's
 * choice, and flags for multiple answers, free-form answers, voting and viewing results.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Each instance gets its own empty answer lists, while the count and limit stay null until set.
 */
@Keep
data class Question(

    var id: UUID? = null,

    var text: String = "",

    var possibleAnswers: ArrayList<PossibleAnswer> = arrayListOf(),

    var userPossibleAnswers: ArrayList<PossibleAnswer> = arrayListOf(),

    var myPossibleAnswer: PossibleAnswer? = null,

    var answersCount: Int? = null,

    var severalAnswers: Boolean = false,

    var arbitraryAnswers: Boolean = false,

    var canVote: Boolean = false,

    var canViewResult: Boolean = false,

    var answersLimit: Int? = null

)
