/*
 * Converts one page of Feed results into a paged list of UI items. It maps each feed through the
 * injected itemMapper and carries the source's haveMore flag over unchanged.
 */
package ru.gardetra.sbis.news.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalDismissibleItemList
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.Feed

internal class NewsListMapper(
    private val itemMapper: Function<Feed, UniversalBindingItem>
) : Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> {
    override fun apply(feedListResult: ListResult<Feed, HashMap<String, String>>): PagedListResult<UniversalBindingItem> {
        val mappedItems = UniversalDismissibleItemList()
        feedListResult.result.forEach { feed ->
            try {
                // If mapping a feed throws, the exception goes to CommonUtils.handleException and
                // that feed is skipped. The rest of the page is still mapped, so the output can be
                // shorter than the input.
                mappedItems.add(itemMapper.apply(feed))
            } catch (e: Exception) {
                CommonUtils.handleException(e)
            }
        }

        return PagedListResult(mappedItems, feedListResult.haveMore)
    }
}
