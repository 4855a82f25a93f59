package ru.gardetra.sbis.emoji.api

import android.content.Context
import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Источник данных для списка категорий.
 */
interface SbisEmojiCategoriesDataSource : Parcelable {
    /**
     * Запросить список категорий и получить поток с результатом.
     */
    fun getCategoriesFlow(context: Context): Flow<List<SbisEmojiCategoryViewModel>>
}
