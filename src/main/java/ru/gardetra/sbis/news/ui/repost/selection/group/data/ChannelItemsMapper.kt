/*
 * Turns one loaded page of channels into selector rows, using the name as title, the position as
 * subtitle, the string form of the channel as address, and a formatted image URL.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem

/**
 * Класс для маппинга элементов результата загрузки.
 */
class ChannelItemsMapper : ListMapper<ListResult<ChannelItem, HashMap<String, String>>, RepostGroupSelectorItem> {

    /**
     * Rows keep the order of result.result. A null from UrlUtils.formatUrl becomes an empty string
     * through orEmpty, so imageUrl is never null.
     */
    override fun invoke(result: ListResult<ChannelItem, HashMap<String, String>>): List<RepostGroupSelectorItem> {
        val channelList = result.result

        return channelList.map {
            RepostGroupSelectorItem(
                title = it.name,
                subtitle = it.position,
                address = it.channel.toString(),
                0,
                imageUrl = UrlUtils.formatUrl(it.url).orEmpty()
            )
        }
    }
}
