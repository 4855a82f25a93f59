package ru.gardetra.sbis.news.data.mapper.interview

import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewItemVM
import ru.gardetra.sbis.socnet.generated.Respondent

/**
 * Маппер респондентов опроса в элемент варианта ответа.
 */
internal interface InterviewRespondentMapper {

    /**
     * Добавить к [answer] респондентов [respondents]; [countMore] - сколько ещё респондентов не
     * загружено.
     */
    fun apply(answer: BaseInterviewItemVM, respondents: MutableList<Respondent>, countMore: Int): BaseInterviewItemVM
}
