/*
 * Forwards change notifications from a generated company config collection to the list framework's
 * ObserverCallback, converting each generated item along the way. Added and replaced items carry
 * their positions and go through indexedMapper, while a reset list goes through mapper without
 * positions. Moves, removals, stubs and throbbers pass through unchanged. Each added stub also
 * emits Unit on widgetEvents.addStubEvents so the widget layer can react, and update begin and end
 * markers are ignored.
 */
package ru.gardetra.showcase.company_details_about.domain

import java.util.ArrayList
import kotlin.collections.IndexedValue
import ru.evlaria.clients.common.generated.CollectionObserverOfCompanyConfigCollectionItem
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetControllerEvents
import ru.evlaria.clients.common.generated.CompanyConfigCollectionItem as GeneratedCompanyConfigCollectionItem

class CompanyAboutCollectionObserver(
    private val observer: ObserverCallback<IndexedValue<CompanyConfigCollectionItem>, CompanyConfigCollectionItem>,
    private val mapper: (GeneratedCompanyConfigCollectionItem) -> CompanyConfigCollectionItem,
    private val indexedMapper: (ItemWithIndex<GeneratedCompanyConfigCollectionItem>) -> IndexedValue<CompanyConfigCollectionItem>,
    private val widgetEvents: WidgetControllerEvents,
) : CollectionObserverOfCompanyConfigCollectionItem {

    override fun onAdd(items: ArrayList<ItemWithIndex<GeneratedCompanyConfigCollectionItem>>) {
        observer.onAdd(items.map(indexedMapper))
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        observer.onAddStub(stubType, position)
        // Emitted after the observer call, so listeners run once the stub has already been handed
        // to the list.
        widgetEvents.addStubEvents.onNext(Unit)
    }

    override fun onAddThrobber(position: ViewPosition) {
        observer.onAddThrobber(position)
    }

    override fun onBeginUpdate() {
        // Nothing to do here
    }

    override fun onEndUpdate() {
        // Nothing to do here
    }

    override fun onMove(moves: ArrayList<IndexPair>) {
        // Index pairs, like the removed indexes below, hold only positions, so they are passed on
        // without mapping.
        observer.onMove(moves)
    }

    override fun onRemove(index: ArrayList<Long>) {
        observer.onRemove(index)
    }

    override fun onRemoveStub() {
        observer.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        observer.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<GeneratedCompanyConfigCollectionItem>>) {
        observer.onReplace(items.map(indexedMapper))
    }

    override fun onReset(items: ArrayList<GeneratedCompanyConfigCollectionItem>) {
        // A reset replaces the whole content, so its items carry no index and are converted with
        // the plain mapper.
        observer.onReset(items.map(mapper))
    }

}
