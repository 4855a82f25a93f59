/*
 * Event carrying replacement items from onReplace, each wrapped in ItemWithIndex.
 */
package ru.gardetra.sbis.crud4.data

import ru.gardetra.sbis.service.generated.ItemWithIndex

class OnReplace<ITEM>(val items: List<ItemWithIndex<ITEM>>) : CollectionEvent<ITEM, Nothing, Nothing>
