package ru.gardetra.sbis.news.data.mapper.interview

import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet.generated.Interview

/**
 * Маппер опроса новости в его модель представления.
 */
interface InterviewMapper {

    /**
     * @param eventUuid      uuid новости
     * @param interview      опрос
     * @param isTopInterview первый ли это опрос новости
     */
    fun apply(eventUuid: String, interview: Interview, isTopInterview: Boolean): InterviewVM
}
