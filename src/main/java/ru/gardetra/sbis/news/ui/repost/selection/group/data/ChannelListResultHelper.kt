/*
 * Tells the paging list how to continue from a loaded channel page. Anchors come from the items at
 * the edges of the page, while the more-pages flag and emptiness are read straight from the
 * result.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelAnchor
import ru.gardetra.sbis.socnet.generated.ChannelItem

/**
 * Помощник для определения якорей и признаков наличия страниц в результате загрузки каналов.
 */
class ChannelListResultHelper : ResultHelper<ChannelAnchor, ListResult<ChannelItem, HashMap<String, String>>> {
    /**
     * The next page continues from the last item's anchor. An empty page falls back to a default
     * ChannelAnchor().
     */
    override fun getAnchorForNextPage(result: ListResult<ChannelItem, HashMap<String, String>>): ChannelAnchor {
        return result.result.lastOrNull()?.anchor ?: ChannelAnchor()
    }

    /**
     * The previous page uses the first item's anchor, with the same fallback when the page is
     * empty.
     */
    override fun getAnchorForPreviousPage(result: ListResult<ChannelItem, HashMap<String, String>>): ChannelAnchor {
        return result.result.firstOrNull()?.anchor ?: ChannelAnchor()
    }

    /**
     * This relies on the service's haveMore flag instead of comparing the item count with the
     * requested page size.
     */
    override fun hasNext(result: ListResult<ChannelItem, HashMap<String, String>>): Boolean {
        return result.haveMore
    }

    override fun isEmpty(result: ListResult<ChannelItem, HashMap<String, String>>): Boolean {
        return result.result.isEmpty()
    }
}
