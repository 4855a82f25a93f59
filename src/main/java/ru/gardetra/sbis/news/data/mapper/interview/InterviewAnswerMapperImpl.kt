package ru.gardetra.sbis.news.data.mapper.interview

import android.content.Context

/**
 * Реализация [InterviewAnswerMapper].
 */
class InterviewAnswerMapperImpl(private val context: Context) : InterviewAnswerMapper
