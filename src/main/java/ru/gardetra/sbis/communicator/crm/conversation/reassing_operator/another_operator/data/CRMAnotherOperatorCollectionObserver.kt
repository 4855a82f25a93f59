/*
 * Adapts the operator collection observer interface to a crud3 ObserverCallback. Each add, move,
 * remove, replace, reset, stub and throbber notification is passed on unchanged, with the same
 * arguments, to callback. The begin and end update notifications stop here and do nothing, so the
 * callback sees individual changes without batch boundaries.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data

import ru.gardetra.sbis.consultations.generated.CollectionObserverOfOperatorViewModel
import ru.gardetra.sbis.consultations.generated.OperatorViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Наблюдатель коллекции операторов: передаёт события коллекции в [ObserverCallback] crud3.
 */
internal class CRMAnotherOperatorCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndex<OperatorViewModel>, OperatorViewModel>
) : CollectionObserverOfOperatorViewModel {

    /**
     * Items keep the indices they arrived with, and no reindexing happens here.
     */
    override fun onAdd(newItems: ArrayList<ItemWithIndex<OperatorViewModel>>) = callback.onAdd(newItems)

    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)

    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    override fun onMove(indexPairs: ArrayList<IndexPair>) = callback.onMove(indexPairs)

    override fun onRemove(indices: ArrayList<Long>) = callback.onRemove(indices)

    override fun onRemoveStub() = callback.onRemoveStub()

    override fun onRemoveThrobber() = callback.onRemoveThrobber()

    override fun onReplace(newItems: ArrayList<ItemWithIndex<OperatorViewModel>>) = callback.onReplace(newItems)

    override fun onReset(newItems: ArrayList<OperatorViewModel>) = callback.onReset(newItems)

    /**
     * Batch markers are not passed on, so every change between them reaches the callback as its
     * own call.
     */
    override fun onBeginUpdate() = Unit

    override fun onEndUpdate() = Unit
}
