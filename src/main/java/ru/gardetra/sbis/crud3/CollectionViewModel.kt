package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Модель коллекции CRUD3 для списка с заглушкой, центральной загрузкой и обновлением жестом.
 *
 * @param FILTER параметры коллекции
 * @param MODEL элемент коллекции
 */
interface CollectionViewModel<FILTER, MODEL> {

    /** Изменения элементов коллекции. */
    val dataChange: Observable<DataChange<MODEL>>

    /** Видна ли заглушка. */
    val stubVisibility: LiveData<Boolean>

    /** Содержимое заглушки. */
    val stubFactory: LiveData<StubViewContent?>

    /** Видна ли загрузка по центру списка. */
    val centralThrobberVisibility: LiveData<Boolean>

    /** Можно ли обновить список жестом. */
    val refreshIsAvailable: LiveData<Boolean>

    /** Идёт ли обновление жестом. */
    val isRefreshing: LiveData<Boolean>

    /** Список [recyclerView] прокручен на [dx], [dy]. */
    fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int)
}
