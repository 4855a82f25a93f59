package ru.gardetra.sbis.news.data.mapper.interview

import android.content.Context
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet.generated.Interview

/**
 * Реализация [InterviewMapper]: модель опроса ссылается на новость, опрос и его первый вопрос.
 *
 * @param showAllAnswers            показывать ли все ответы пользователя
 * @param answersDisplayRestriction сколько ответов пользователя показывать, если не все
 */
class InterviewMapperImpl(
    private val context: Context,
    private val showAllAnswers: Boolean,
    private val answerMapper: InterviewAnswerMapper,
    private val answersDisplayRestriction: Int = Int.MAX_VALUE
) : InterviewMapper {

    override fun apply(eventUuid: String, interview: Interview, isTopInterview: Boolean): InterviewVM =
        InterviewVM(
            eventUuid = eventUuid,
            interviewUuid = interview.id?.toString().orEmpty(),
            questionUuid = interview.questions.firstOrNull()?.id?.toString().orEmpty()
        )
}
