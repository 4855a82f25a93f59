package ru.gardetra.sbis.emoji.picker.data

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Пустой список используемых реакций. Используется в качестве значения по умолчанию, когда источник фактических данных не задан.
 *
 */
@Parcelize
internal object EmptyCurrentReactionsListProvider : CurrentReactionsListProvider {

    /**
     * This emits a single empty list and completes, so collectors receive exactly one value.
     */
    override fun getItemsFlow(context: Context): Flow<List<SbisEmojiAndCounterViewModel>> =
        flowOf(emptyList())
}
