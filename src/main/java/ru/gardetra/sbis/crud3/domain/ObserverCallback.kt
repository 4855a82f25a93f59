package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Получатель событий коллекции: наблюдатель коллекции [Wrapper.createCollectionObserver] передаёт ему
 * изменения элементов [ITEM] (с индексами — [ITEM_WITH_INDEX]), заглушки и индикаторы загрузки.
 */
interface ObserverCallback<ITEM_WITH_INDEX, ITEM> {

    /** Список заменён целиком элементами [items]. */
    fun onReset(items: List<ITEM>)

    /** Добавлены элементы [items] на их индексы. */
    fun onAdd(items: List<ITEM_WITH_INDEX>)

    /** Элементы на индексах [items] заменены. */
    fun onReplace(items: List<ITEM_WITH_INDEX>)

    /** Удалены элементы с индексами [indices]. */
    fun onRemove(indices: List<Long>)

    /** Элементы перемещены по парам индексов [indexPairs]. */
    fun onMove(indexPairs: List<IndexPair>)

    /** Показать заглушку [stubType] в месте [position]. */
    fun onAddStub(stubType: StubType, position: ViewPosition)

    /** Убрать заглушку. */
    fun onRemoveStub()

    /** Показать индикатор загрузки в месте [position]. */
    fun onAddThrobber(position: ViewPosition)

    /** Убрать индикатор загрузки. */
    fun onRemoveThrobber()

    /** Пакет изменений закончен. */
    fun onEndUpdate() = Unit
}
