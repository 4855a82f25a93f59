package ru.gardetra.sbis.socnet_rating.data.observer

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.socnet.generated.RatingController

/**
 * Наблюдатель изменений оценок через контроллер оценок.
 */
class RatingObserver(private val controller: DependencyProvider<RatingController>)
