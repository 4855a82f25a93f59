/*
 * Connects the generated collection's observer interface to the generic CRUD ObserverCallback.
 * Each item event, throbber event and stub event is passed through unchanged and in the order it
 * arrives. onBeginUpdate and onEndUpdate do nothing, so the callback never sees where an update
 * batch starts or ends. It only sees the individual events inside the batch.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data

import java.util.ArrayList
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.notices.settings.generated.CollectionObserverOfViewModel
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Делегирует события от коллекции во внутренний callback
 *
 * @param callback получатель событий коллекции
 */
internal class NotificationSettingsTypeListCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndex<ViewModel>, ViewModel>
) : CollectionObserverOfViewModel {
    /**
     * Items arrive with their indices, so the callback can insert them at the right positions.
     */
    override fun onAdd(items: ArrayList<ItemWithIndex<ViewModel>>) =
        callback.onAdd(items)

    override fun onAddThrobber(position: ViewPosition) =
        callback.onAddThrobber(position)

    override fun onAddStub(stubType: StubType, position: ViewPosition) =
        callback.onAddStub(stubType, position)

    /**
     * The callback is not told that a batch is starting.
     */
    override fun onBeginUpdate() {

    }

    override fun onEndUpdate() {

    }

    override fun onMove(indexPairs: ArrayList<IndexPair>) =
        callback.onMove(indexPairs)

    /**
     * Removal is by key (Long), not by item.
     */
    override fun onRemove(keys: ArrayList<Long>) =
        callback.onRemove(keys)

    override fun onRemoveStub() =
        callback.onRemoveStub()

    override fun onRemoveThrobber() =
        callback.onRemoveThrobber()

    override fun onReplace(items: ArrayList<ItemWithIndex<ViewModel>>) =
        callback.onReplace(items)

    /**
     * onReset passes plain ViewModels without indices, because they replace the whole list.
     */
    override fun onReset(items: ArrayList<ViewModel>) =
        callback.onReset(items)
}
