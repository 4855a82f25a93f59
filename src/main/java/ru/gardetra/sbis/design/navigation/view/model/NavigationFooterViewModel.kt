package ru.gardetra.sbis.design.navigation.view.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Вьюмодель футера навигационного меню: счётчики нового и общего количества.
 */
class NavigationFooterViewModel {

    private val newCounterData = MutableLiveData<String?>()
    private val totalCounterData = MutableLiveData<String?>()
    private val dividerVisibleData = MutableLiveData(false)

    /** Счётчик нового, пустой или null скрывает его. */
    val newCounter: LiveData<String?> = newCounterData

    /** Счётчик общего количества. */
    val totalCounter: LiveData<String?> = totalCounterData

    /** Виден ли разделитель между счётчиками. */
    val countersDividerVisible: LiveData<Boolean> = dividerVisibleData

    /** Обновляет счётчики; нулевые значения не показываются. */
    fun setCounters(counters: NavigationCounters?) {
        val new = counters?.parentUnread?.takeIf { it > 0 }?.toString()
        val total = counters?.parentUnviewed?.takeIf { it > 0 }?.toString()
        newCounterData.value = new
        totalCounterData.value = total
        dividerVisibleData.value = new != null && total != null
    }
}
