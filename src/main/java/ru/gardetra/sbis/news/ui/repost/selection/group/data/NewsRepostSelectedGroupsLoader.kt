/*
 * Restores the channels already chosen when the selector opens. It reads the group selection
 * result kept by the news component's repost group selection result manager and maps each stored
 * entry to a selector row.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.repost.selection.RecipientSelectionResultDataForRepost
import ru.gardetra.sbis.news.ui.repost.selection.group.result.NewsGroupSelectionResultData

/**
 * Загрузчик выбранных каналов при репосте новости.
 */
class NewsRepostSelectedGroupsLoader : MultiSelectionLoader<RepostGroupSelectorItem> {

    /**
     * The manager is looked up through NewsSingletonComponentProvider on every call. Its result is
     * read as NewsGroupSelectionResultData, whose groups list supplies the entries.
     */
    override fun loadSelectedItems(): List<RepostGroupSelectorItem> {
        val selectionResultManager =
            NewsSingletonComponentProvider.get().getNewsRepostGroupSelectionResultManager()
        val selectionResult = selectionResultManager
            .getSelectionResult<NewsGroupSelectionResultData>()
            .groups

        return mapToSelectorViewModel(selectionResult)
    }

    /**
     * Like ChannelItemsMapper, this fills address with the string form of an id, here the uuid. A
     * null imageUrl becomes an empty string.
     */
    private fun mapToSelectorViewModel(result: List<RecipientSelectionResultDataForRepost>): List<RepostGroupSelectorItem> =
        result.map {
            RepostGroupSelectorItem(
                title = it.title,
                subtitle = it.subtitle,
                address = it.uuid.toString(),
                0,
                imageUrl = it.imageUrl.orEmpty()
            )
        }
}
