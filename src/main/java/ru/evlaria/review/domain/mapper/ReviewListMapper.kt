/*
 * Converts a page of review DTOs into a paged list of BaseItem, which the review list command
 * consumes.
 */
package ru.evlaria.review.domain.mapper

import android.content.Context
import java.util.HashMap
import ru.evlaria.review.design.review_answer_view.map
import ru.evlaria.review.domain.R
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.service.generated.ListResult

class ReviewListMapper(
    context: Context
) : BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Any>>>(context) {

    override fun apply(it: ListResult<ReviewDto, HashMap<String, String>>): PagedListResult<BaseItem<Any>> {
        // Each DTO is mapped in order through its map() extension and tagged with
        // R.id.domain_review_id; an empty result yields an empty list.
        val list = it.result.map { item ->
            toBaseItem(R.id.domain_review_id, item.map() as Any)
        }
        // haveMore and metadata pass through unchanged, so paging state survives the mapping.
        return PagedListResult<BaseItem<Any>>(list, it.haveMore, it.metadata)
    }
}
