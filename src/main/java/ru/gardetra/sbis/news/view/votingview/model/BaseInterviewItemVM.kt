package ru.gardetra.sbis.news.view.votingview.model

/**
 * Элемент опроса во вью голосования.
 */
abstract class BaseInterviewItemVM
