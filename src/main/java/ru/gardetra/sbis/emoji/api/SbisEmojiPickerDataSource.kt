package ru.gardetra.sbis.emoji.api

import android.content.Context
import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Источник данных для списка категорий и списка эмодзи.
 */
interface SbisEmojiPickerDataSource : SbisEmojiCategoriesDataSource, Parcelable {
    /**
     * Запросить список эмодзи и получить поток с результатом.
     * Все полученные значения будут отображены в текущей категории.
     */
    fun getCurrentItemsFlow(context: Context): Flow<List<SbisEmojiAndCounterViewModel>>

    /**
     * Запросить выделенный эмодзи и получить поток с результатом.
     * Все полученные значения будут выделять эмодзи с соответствующим id во всех существующих категориях.
     */
    fun getSelectedItemFlow(context: Context): Flow<EmojiId?>
}
