package ru.gardetra.sbis.news.adapter.binding.interview

/**
 * Данные опроса, прикреплённого к новости, для привязки к вью опроса.
 */
class InterviewData
