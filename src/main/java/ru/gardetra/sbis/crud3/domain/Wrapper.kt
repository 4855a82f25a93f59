package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Обёртка над коллекцией микросервиса: создаёт коллекцию [COLLECTION] по фильтру [FILTER] и странице
 * [PAGINATION], её наблюдателя [OBSERVER] и листает её. Элементы коллекции приходят как [ITEM_WITH_INDEX].
 */
interface Wrapper<COLLECTION, OBSERVER, FILTER, PAGINATION, ITEM_WITH_INDEX, ITEM> {

    /** Фильтр, с которым список загружается, пока другой не задан. */
    fun createEmptyFilter(): FILTER

    /** Параметры страницы из [itemsOnPage] элементов в направлении [directionType]. */
    fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): PAGINATION

    /** Создать коллекцию по фильтру [filter] и странице [anchor]. */
    fun createCollection(filter: FILTER, anchor: PAGINATION): COLLECTION

    /** Наблюдатель коллекции, передающий её события в [observer]. */
    fun createCollectionObserver(observer: ObserverCallback<ITEM_WITH_INDEX, ITEM>): OBSERVER

    /** Подписать [observer] на коллекцию [toCollection]. */
    fun setObserver(observer: OBSERVER, toCollection: COLLECTION)

    /** Загрузить следующую страницу из [itemsOnPage] элементов. */
    fun goNext(collection: COLLECTION, itemsOnPage: Long)

    /** Загрузить предыдущую страницу из [itemsOnPage] элементов. */
    fun goPrev(collection: COLLECTION, itemsOnPage: Long)

    /** Перезагрузить коллекцию. */
    fun refresh(collection: COLLECTION)

    /** Освободить коллекцию. */
    fun dispose(collection: COLLECTION)

    /** Отменить работу наблюдателя [observer]. */
    fun cancel(observer: OBSERVER) = Unit

    /** Является ли [items] нулевой страницей; null — неизвестно. */
    fun isZeroPage(items: List<ITEM>): Boolean? = null

    /** Индекс элемента [itemWithIndex]. */
    fun getIndex(itemWithIndex: ITEM_WITH_INDEX): Long

    /** Элемент из [itemWithIndex]. */
    fun getItem(itemWithIndex: ITEM_WITH_INDEX): ITEM
}
