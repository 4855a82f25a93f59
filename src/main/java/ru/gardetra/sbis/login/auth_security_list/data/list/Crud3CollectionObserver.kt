/*
 * Adapts the generated device collection observer to the generic list callback. Each change event
 * passes straight through to the same callback method with its arguments unchanged. The one
 * exception is the begin/end update pair, which is dropped.
 */
package ru.gardetra.sbis.login.auth_security_list.data.list

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.userdevices.generated.CollectionObserverOfDeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceElement

class Crud3CollectionObserver(private val callback: ObserverCallback<ItemWithIndex<DeviceElement>, DeviceElement>) : CollectionObserverOfDeviceElement {

    override fun onAdd(newItems: ArrayList<ItemWithIndex<DeviceElement>>) = callback.onAdd(newItems)

    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)

    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    override fun onMove(indexPairs: ArrayList<IndexPair>) = callback.onMove(indexPairs)

    override fun onRemove(indices: ArrayList<Long>) = callback.onRemove(indices)

    override fun onRemoveStub() = callback.onRemoveStub()

    override fun onRemoveThrobber() = callback.onRemoveThrobber()

    override fun onReplace(newItems: ArrayList<ItemWithIndex<DeviceElement>>) = callback.onReplace(newItems)

    override fun onReset(newItems: ArrayList<DeviceElement>) = callback.onReset(newItems)

    /**
     * Batch boundaries are swallowed, so the callback gets each add, move, remove or replace as a
     * separate event with no signal that several belong to one update.
     */
    override fun onBeginUpdate() = Unit

    override fun onEndUpdate() = Unit
}
