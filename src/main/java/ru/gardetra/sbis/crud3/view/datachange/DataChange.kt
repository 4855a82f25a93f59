package ru.gardetra.sbis.crud3.view.datachange

/**
 * Изменение данных списка коллекции.
 */
sealed class DataChange<out T> {

    /** Идёт загрузка. */
    object Progress : DataChange<Nothing>()

    /** Загрузка не удалась. */
    class Error(val throwable: Throwable?) : DataChange<Nothing>()

    /** Применяется новый фильтр. */
    object Filtering : DataChange<Nothing>()

    /** Данные обновились: [allItems] - все элементы после изменения. */
    abstract class Update<out T>(val allItems: List<T>) : DataChange<T>()
}

/** Список заменён целиком. */
class SetItems<out T>(allItems: List<T>) : DataChange.Update<T>(allItems)

/** Вставлены элементы [indexItemList] (позиция, элемент). */
class ItemInserted<out T>(allItems: List<T>, val indexItemList: List<Pair<Long, T>>) : DataChange.Update<T>(allItems)

/** Удалены элементы. */
class ItemRemoved<out T>(allItems: List<T>) : DataChange.Update<T>(allItems)

/** Изменены элементы [indexItemList] (позиция, элемент). */
class ItemChanged<out T>(allItems: List<T>, val indexItemList: List<Pair<Long, T>>) : DataChange.Update<T>(allItems)

/** Перемещены элементы [indexPairs] (откуда, куда). */
class ItemMoved<out T>(allItems: List<T>, val indexPairs: List<Pair<Long, Long>>) : DataChange.Update<T>(allItems)
