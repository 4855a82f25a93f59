package ru.gardetra.sbis.news.data.interactor.interview

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.socnet.generated.InterviewController

/**
 * Реализация [InterviewInteractor] на контроллере опросов в сессии экрана [sessionHelper].
 */
class InterviewInteractorImpl(
    private val interviewController: DependencyProvider<InterviewController>,
    private val sessionHelper: NewsSessionHelper
) : InterviewInteractor
