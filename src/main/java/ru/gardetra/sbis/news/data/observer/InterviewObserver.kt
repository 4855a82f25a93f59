package ru.gardetra.sbis.news.data.observer

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.socnet.generated.InterviewController

/**
 * Наблюдатель обновлений опросов через контроллер опросов.
 */
class InterviewObserver(private val controller: DependencyProvider<InterviewController>)
