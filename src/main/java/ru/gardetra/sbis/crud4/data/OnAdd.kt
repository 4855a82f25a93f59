package ru.gardetra.sbis.crud4.data

import ru.gardetra.sbis.service.generated.ItemWithIndex

/** Событие об добавлении элементов в коллекцию */
class OnAdd<ITEM>(
    val items: List<ItemWithIndex<ITEM>>
) : CollectionEvent<ITEM, Nothing, Nothing>
