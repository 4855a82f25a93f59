/*
 * Adapts the slider's collection observer interface to an ObserverCallback. Each method forwards
 * to the wrapped observer. Argument lists pass through unchanged, while stub types, view positions
 * and move pairs are first mapped to their service counterparts. It keeps no state of its own, so
 * call order and threading are whatever the caller and the wrapped callback impose.
 */
package ru.gardetra.sbis.viewer.factory

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionObserver
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderViewPosition
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import kotlin.collections.IndexedValue

/** Реализация слушателя изменений в коллекции слайдера. */
class ViewerSliderCollectionObserverImpl (
    private val observer: ObserverCallback<IndexedValue<ViewerArgs>, ViewerArgs>
) : ViewerSliderCollectionObserver {

    /** Конвертация события отображения по типу. */
    private fun ViewerSliderStubType.toStubType() =
        when (this) {
            // The when is used as a value without an else branch, so a new ViewerSliderStubType
            // constant stops compilation until it gets a mapping here. The same holds for the
            // position mapping below.
            ViewerSliderStubType.NO_DATA_STUB -> StubType.NO_DATA_STUB
            ViewerSliderStubType.BAD_FILTER_STUB -> StubType.BAD_FILTER_STUB
            ViewerSliderStubType.NO_NETWORK_STUB -> StubType.NO_NETWORK_STUB
            ViewerSliderStubType.SERVER_TROUBLE -> StubType.SERVER_TROUBLE
        }

    /** Конвертация позиции отображения. */
    private fun ViewerSliderViewPosition.toViewPosition() =
        when (this) {
            ViewerSliderViewPosition.IN_PLACE -> ViewPosition.IN_PLACE
            ViewerSliderViewPosition.HEADER -> ViewPosition.HEADER
        }

    override fun onAdd(indexedArgs: List<IndexedValue<ViewerArgs>>) =
        observer.onAdd(indexedArgs)

    override fun onAddStub(type: ViewerSliderStubType, position: ViewerSliderViewPosition) =
        observer.onAddStub(type.toStubType(), position.toViewPosition())

    override fun onAddThrobber(position: ViewerSliderViewPosition) =
        observer.onAddThrobber(position.toViewPosition())

    /**
     * Each pair becomes IndexPair(first, second) in the same order, e.g. listOf(2L to 5L) gives
     * [IndexPair(2, 5)]. An empty list forwards an empty list.
     */
    override fun onMove(indexPairs: List<Pair<Long, Long>>) =
        observer.onMove(indexPairs.map { IndexPair(it.first, it.second) })

    override fun onRemove(indices: List<Long>) =
        observer.onRemove(indices)

    override fun onRemoveStub() =
        observer.onRemoveStub()

    override fun onRemoveThrobber() =
        observer.onRemoveThrobber()

    override fun onReplace(indexedArgs: List<IndexedValue<ViewerArgs>>) =
        observer.onReplace(indexedArgs)

    override fun onReset(args: List<ViewerArgs>) =
        observer.onReset(args)
}
