/*
 * Adapts change events from the generated chips menu collection into an ObserverCallback by
 * mapping raw items through the supplied mappers, and optionally reports update progress as
 * EventType values on the events subject. Because every forward uses a safe call on the mutable
 * callback, setting it to null stops item and stub delivery, while END_UPDATE and REMOVE_STUB are
 * still sent to the subject. Throbber events reach the callback only when withThrobber is true.
 */
package ru.obnera.chips_menu.chips_menu.domain.command

import io.reactivex.subjects.Subject
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.evlaria.clients.common.generated.CollectionObserverOfChipsMenuItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Имплементация наблюдателя за изменениями в коллекции элементов меню чипсов.
 *
 * @param callback колбек
 * @param mapper маппер для элементов коллекции
 */
class ChipsMenuCollectionObserver(
    var callback: ObserverCallback<IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>>?,
    private val mapper: (item: ChipsMenuItem) -> ChipsMenuDataItem<Any>,
    private val indexedMapper: (ItemWithIndex<ChipsMenuItem>) -> IndexedValue<ChipsMenuDataItem<Any>>,
    private val events: Subject<EventType>? = null,
    private val withThrobber: Boolean
) : CollectionObserverOfChipsMenuItem {

    /**
     * Each added item keeps its collection index through indexedMapper, so the callback can insert
     * it at the right position.
     */
    override fun onAdd(items: ArrayList<ItemWithIndex<ChipsMenuItem>>) {
        callback?.onAdd(items.map(indexedMapper))
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback?.onAddStub(stubType, position)
        // ADD_STUB is emitted only for an IN_PLACE stub; stubs at other positions still reach the
        // callback, but no event is sent.
        when (position) {
            ViewPosition.IN_PLACE -> events?.onNext(EventType.ADD_STUB)
            else -> { /* no-op */ }
        }
    }

    override fun onAddThrobber(position: ViewPosition) {
        if (withThrobber) callback?.onAddThrobber(position)
    }

    override fun onEndUpdate() {
        callback?.onEndUpdate()
        // Sent even when the callback has been detached, so subject listeners learn of every
        // finished update.
        events?.onNext(EventType.END_UPDATE)
    }

    override fun onMove(items: ArrayList<IndexPair>) {
        callback?.onMove(items)
    }

    override fun onRemove(indices: ArrayList<Long>) {
        callback?.onRemove(indices)
    }

    override fun onRemoveStub() {
        callback?.onRemoveStub()
        events?.onNext(EventType.REMOVE_STUB)
    }

    override fun onRemoveThrobber() {
        if (withThrobber) callback?.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<ChipsMenuItem>>) {
        callback?.onReplace(items.map(indexedMapper))
    }

    /**
     * A reset replaces the whole list, so items are mapped without indices.
     */
    override fun onReset(items: ArrayList<ChipsMenuItem>) {
        callback?.onReset(items.map(mapper))
    }

    /**
     * The start of an update is ignored; only its end is reported.
     */
    override fun onBeginUpdate() = Unit
}
