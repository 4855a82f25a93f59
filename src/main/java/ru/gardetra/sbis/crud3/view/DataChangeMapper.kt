package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.ItemChanged
import ru.gardetra.sbis.crud3.view.datachange.ItemInserted
import ru.gardetra.sbis.crud3.view.datachange.ItemMoved
import ru.gardetra.sbis.crud3.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud3.view.datachange.SetItems

/**
 * Преобразует изменение элементов коллекции [MODEL] в то же изменение элементов списка.
 */
class DataChangeMapper<MODEL> {

    /** Изменение [change] с элементами, преобразованными [mapItem]. */
    fun <T> map(change: DataChange<MODEL>, mapItem: (MODEL) -> T): DataChange<T> = when (change) {
        is DataChange.Progress -> change
        is DataChange.Error -> change
        is DataChange.Filtering -> change
        is SetItems -> SetItems(change.allItems.map(mapItem))
        is ItemInserted -> ItemInserted(change.allItems.map(mapItem), change.indexItemList.map { (index, item) -> index to mapItem(item) })
        is ItemRemoved -> ItemRemoved(change.allItems.map(mapItem))
        is ItemChanged -> ItemChanged(change.allItems.map(mapItem), change.indexItemList.map { (index, item) -> index to mapItem(item) })
        is ItemMoved -> ItemMoved(change.allItems.map(mapItem), change.indexPairs)
        else -> SetItems((change as DataChange.Update<MODEL>).allItems.map(mapItem))
    }
}
