package ru.gardetra.sbis.news.view.votingview.model

/**
 * Модель опроса в новости: новость, опрос и вопрос, по которым открываются подробности опроса.
 *
 * @property eventUuid     uuid новости
 * @property interviewUuid uuid опроса
 * @property questionUuid  uuid вопроса опроса
 */
open class InterviewVM(
    val eventUuid: String,
    val interviewUuid: String,
    val questionUuid: String
)
