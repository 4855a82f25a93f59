package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager
import ru.gardetra.sbis.socnet_rating.data.model.RatingType

/**
 * Оценка в блоке действий: тип оценки и коллаж оценивших так персон.
 *
 * @property ratingType тип оценки.
 * @property personManager коллаж оценивших персон со счётчиком.
 */
class EstimationVM(
    val ratingType: RatingType,
    val personManager: SocnetPersonCollageLineViewManager
)
