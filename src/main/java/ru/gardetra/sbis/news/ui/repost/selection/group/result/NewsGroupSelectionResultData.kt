package ru.gardetra.sbis.news.ui.repost.selection.group.result

import ru.gardetra.sbis.news.ui.repost.selection.RecipientSelectionResultDataForRepost

/**
 * Группы, выбранные получателями репоста.
 */
data class NewsGroupSelectionResultData(val groups: List<RecipientSelectionResultDataForRepost> = emptyList())
