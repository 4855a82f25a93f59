package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ActionAuthor
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM

/**
 * Интерфейс маппера списка элементов рейтинга из бизнес-логики в View-logic
 *
 */
internal interface RatingDetailsMapper : Function<ListResult<ActionAuthor, HashMap<String, String>>, PagedListResult<BaseRatingDetailsItemVM>>
