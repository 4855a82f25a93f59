package ru.gardetra.sbis.news.data.mapper.interview

/**
 * Маппер вариантов ответа опроса, которым пользуется [InterviewMapper].
 */
interface InterviewAnswerMapper
