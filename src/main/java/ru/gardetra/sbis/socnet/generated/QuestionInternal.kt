package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class QuestionInternal (

    /** ID объекта опроса. */
    var question: UUID? = null,

    /** ID опроса. */
    var interview: UUID? = null,

    /** Текст вопроса. */
    var text: String = "",

    /** Порядковый номер. */
    var ordinal: Int = 0,

    /** Максимально количество ответов доступное пользователю. */
    var answersCount: Int? = null,

    /** Позволить выбрать несколько ответов. */
    var severalAnswers: Boolean = false,

    /** Есть ли у вопроса поле для ввода произвольного ответа. */
    var arbitraryAnswers: Boolean = false,

    /** Текущий пользователь может комментировать свой произвольный ответ. */
    var canCommentArbitraryAnswer: Boolean = false,

    /** Позволить переголосовать пользователю. */
    var canUpdateAnswer: Boolean = false,

    /** Дата и время ответа текущего пользователя. */
    var myAnswerDateTime: Date? = null,

    /** Лимит кол-ва произвольных вариантов ответа. */
    var answersLimit: Int? = null
)
