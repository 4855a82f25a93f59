package ru.gardetra.sbis.crud4

import androidx.annotation.AnyThread

/**
- [refresh] - обновляет текущий список
- [reset] - сбрасывает текущий список и загружает новый с помощью переданного фильтра
- [resetForce] - сбрасывает все данные и если [clearCurrentData] = true, очищает рецептвью 
 */
interface ResetableRefreshable<FILTER> {

    /**
     * clearCurrentData defaults to false, so the list view is cleared only when true is passed.
     */
    @AnyThread
    fun resetForce(filter: FILTER, clearCurrentData: Boolean = false)

    @AnyThread
    fun reset(filter: FILTER, clearCurrentData: Boolean = false)

    @AnyThread
    fun refresh()

}
