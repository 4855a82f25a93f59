/*
 * Turns one business-logic page of action authors into a paged view-model list. Each author is
 * mapped through the injected RatingItemMapper in source order. The haveMore flag and metadata are
 * copied over as they are.
 */
package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ActionAuthor
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM

/**
 * Маппер списка элементов рейтинга рейтинга из бизнес-логики в View-logic
 *
 * @param itemMapper маппер конкретного элемента рейтинга
 *
 */
internal class RatingDetailsMapperImpl(
    private val itemMapper: RatingItemMapper
) : RatingDetailsMapper  {

    override fun apply(result: ListResult<ActionAuthor, HashMap<String, String>>): PagedListResult<BaseRatingDetailsItemVM> {
        val items: MutableList<BaseRatingDetailsItemVM> = ArrayList()
        // The list is asserted non-null with !!, so a result with no list throws a
        // NullPointerException, while an empty list gives an empty page.
        for (sourceItem : ActionAuthor in result.result!!) {
            val item = itemMapper.apply(sourceItem)
            items.add(item)
        }

        return PagedListResult(items, result.haveMore, result.metadata)
    }
}
