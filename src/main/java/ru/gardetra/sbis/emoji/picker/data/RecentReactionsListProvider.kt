package ru.gardetra.sbis.emoji.picker.data

import android.content.Context
import android.os.Parcelable

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/**
 * Поставщик данных со списком последних использованных реакций автора события.
 *
 */
interface RecentReactionsListProvider : Parcelable {

    /**
     * Получить поток элементов эмоджи из списка недавно используемых реакций автора события.
     *
     * @param context контекст, из которого вычисляется этот метод.
     * @return поток данных, поставляющий список недавно используемых реакций.
     */
    fun getItemsFlow(context: Context): Flow<List<SbisEmojiViewModel>>
}
