package ru.gardetra.sbis.emoji.picker.data

import android.content.Context
import android.os.Parcelable

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Поставщик данных со списком текущих реакций автора события.
 *
 */
interface CurrentReactionsListProvider : Parcelable {

    /**
     * Получить поток элементов эмоджи из списка используемых реакций автора события.
     *
     * @param context контекст, из которого вычисляется этот метод.
     * @return поток данных, поставляющий список используемых реакций.
     */
    fun getItemsFlow(context: Context): Flow<List<SbisEmojiAndCounterViewModel>>
}
