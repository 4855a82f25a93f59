/*
 * Wraps a ComponentViewModel as an AndroidX ViewModel, delegating ComponentViewModel members to it
 * and adding list-view behaviour. Stub visibility is derived from the inner stub content. Scroll
 * requests and scroll callbacks become events posted through SingleLiveEvent. Section-aware reset
 * requests are turned into plain resets by wrapping their mappers.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.SectionMapperWrapper
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.crud3.view.SingleLiveEvent
import ru.gardetra.sbis.list.view.item.Item

/**
 * Реализация [ListComponentViewViewModel]
 *
 * @param innerVm инкапсулированная [ComponentViewModel]
 */
@AnyThread
class ListComponentViewViewModelImpl<FILTER, SOURCE_ITEM> constructor(
    private val innerVm: ComponentViewModel<ItemWithSection<Item<*, *>>, FILTER, SOURCE_ITEM>
) : ViewModel(),
    ComponentViewModel<ItemWithSection<Item<*, *>>, FILTER, SOURCE_ITEM> by innerVm,
    ListComponentViewViewModel<ItemWithSection<Item<*, *>>, FILTER, SOURCE_ITEM> {

    /**
     * True whenever the inner stub content is non-null, so the stub is visible exactly when there
     * is stub content.
     */
    override val stubVisibility: LiveData<Boolean> = innerVm.stubContent.map { it != null }

    private val _scrollToPositionEvent = SingleLiveEvent<Int>()
    override val scrollToPositionEvent: LiveData<Int> = _scrollToPositionEvent

    private val _scrollEvent = SingleLiveEvent<ScrollEvent>()
    override val onScrollEvent: LiveData<ScrollEvent> = _scrollEvent

    override fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only real movement notifies the scroll manager. A zero-delta callback, which
        // RecyclerView sends after a layout change, is still forwarded as an event below.
        if (dx != 0 || dy != 0) {
            innerVm.scrollManager.scrollUpdate()
        }
        // Uses postValue rather than setValue so that this can be called from any thread.
        _scrollEvent.postValue(ScrollEvent(dx, dy))
    }

    @AnyThread
    override fun reset(filter: FILTER?) = innerVm.reset(filter)

    override fun scrollToPosition(position: Int) {
        _scrollToPositionEvent.postValue(position)
    }

    @Deprecated(message = "Устарел, использовать другую перегрузку")
    @AnyThread
    override fun reset(filter: FILTER?, mapper: ItemMapper<SOURCE_ITEM, ItemWithSection<Item<*, *>>>?) =
        innerVm.reset(filter, mapper)

    @AnyThread
    override fun reset(reset: Reset<FILTER, SOURCE_ITEM, ItemWithSection<Item<*, *>>>) = innerVm.reset(reset)

    /**
     * Converts each section-aware variant into the matching Reset and wraps its mapper in
     * SectionMapperWrapper. The result goes to the Reset overload, which forwards to innerVm. The
     * Filter variant has no mapper, so it is copied unchanged.
     */
    override fun reset(reset: ResetWithSection<FILTER, SOURCE_ITEM, Item<*, *>>) {
        when (reset) {
            is ResetWithSection.MapperWithSection -> Reset.Mapper(SectionMapperWrapper(reset.mapper))
            is ResetWithSection.FilterAndMapperWithSection -> Reset.FilterAndMapper(
                reset.filter,
                SectionMapperWrapper(reset.mapper)
            )

            is ResetWithSection.Filter -> Reset.Filter(reset.filter)
        }.also { reset(it) }
    }
}
