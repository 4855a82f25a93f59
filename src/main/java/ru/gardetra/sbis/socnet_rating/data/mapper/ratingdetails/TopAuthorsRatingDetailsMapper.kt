package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import io.reactivex.functions.Function
import ru.gardetra.sbis.socnet.generated.TopAuthorsWindowItem
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM

/**
 * Интерфейс маппера окна лучших оценивших из бизнес-логики в View-logic.
 */
internal interface TopAuthorsRatingDetailsMapper : Function<List<TopAuthorsWindowItem>, TopAuthorsRatingDetailsVM>
