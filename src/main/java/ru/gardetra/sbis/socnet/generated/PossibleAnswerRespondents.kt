package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
/**
 * Возможные ответы для голосования, содержащие людей проголосовавших за вариант ответа
 */
data class PossibleAnswerRespondents(
    /**
     * Информация о варианте голосования
     */
    var possibleAnswer: ru.gardetra.sbis.socnet.generated.PossibleAnswer = PossibleAnswer(),
    /**
     * Список сотрудников, проголосовавших за вариант ответа
     */
    var respondents: ArrayList<ru.gardetra.sbis.socnet.generated.Respondent> = ArrayList(),
    /**
     * Количество проголосовавших за вариант, отображаемых сверх лимита.
     */
    var countMore: Int = 0,
)
