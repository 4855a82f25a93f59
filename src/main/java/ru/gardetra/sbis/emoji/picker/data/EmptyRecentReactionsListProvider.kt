package ru.gardetra.sbis.emoji.picker.data

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/**
 * Пустой список последних реакций. Используется в качестве значения по умолчанию, когда источник фактических данных не задан.
 *
 */
@Parcelize
internal object EmptyRecentReactionsListProvider : RecentReactionsListProvider {

    /**
     * This emits one empty list, so combine in DefaultEmojiDataSource still gets a value and adds
     * no recent category.
     */
    override fun getItemsFlow(context: Context): Flow<List<SbisEmojiViewModel>> =
        flowOf(emptyList())
}
