/*
 * Passes each consultations-collection event unchanged to the crud3 `ObserverCallback`, except
 * `onBeginUpdate`, which is swallowed. The callback therefore sees the end of a batch but never
 * its start.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.data

import ru.gardetra.sbis.consultations.generated.CollectionObserverOfConsultationListElementModel
import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Наблюдатель коллекции обращений в Поддержку: передаёт события коллекции в [ObserverCallback] crud3.
 */
class SupportConsultationsListCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndex<ConsultationListElementModel>, ConsultationListElementModel>
) : CollectionObserverOfConsultationListElementModel {

    override fun onAdd(newItems: ArrayList<ItemWithIndex<ConsultationListElementModel>>) = callback.onAdd(newItems)

    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)

    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    override fun onMove(indexPairs: ArrayList<IndexPair>) = callback.onMove(indexPairs)

    override fun onRemove(indices: ArrayList<Long>) = callback.onRemove(indices)

    override fun onRemoveStub() = callback.onRemoveStub()

    override fun onRemoveThrobber() = callback.onRemoveThrobber()

    override fun onReplace(newItems: ArrayList<ItemWithIndex<ConsultationListElementModel>>) = callback.onReplace(newItems)

    /**
     * A reset carries the full list without indices, replacing whatever the callback holds.
     */
    override fun onReset(newItems: ArrayList<ConsultationListElementModel>) = callback.onReset(newItems)

    /**
     * Dropped on purpose in the shown code; the callback gets no begin-of-batch signal.
     */
    override fun onBeginUpdate() = Unit

    /**
     * The only batch signal forwarded.
     */
    override fun onEndUpdate() = callback.onEndUpdate()
}
