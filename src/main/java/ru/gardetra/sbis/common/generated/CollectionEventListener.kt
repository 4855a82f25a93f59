package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Интерфейс для получения событий обновления коллекции.
 */
@Keep
public interface CollectionEventListener<T> {
    /**
     * Колбек обновления коллекции.
     *
     * @param action            действие с коллекцией.
     * @param index1            расположение объекта коллекции.
     * @param index2            расположение объекта коллекции.
     * @param items             объекты.
     */
    fun onCollectionChanged(
        action: CollectionChangedAction,
        index1: Int,
        index2: Int,
        items: ArrayList<T>?,
    )
}
