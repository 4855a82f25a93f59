/*
 * Wraps a ComponentViewModel through Kotlin delegation and adds one-shot list events of its own.
 * Expand, collapse, open folder, change root and reset calls go straight to the inner view model.
 * Scroll, scroll-to-position and clean-list requests are emitted into shared flows from coroutines
 * in viewModelScope, so a caller only starts a coroutine and the view collects the events.
 * Section-aware resets become plain resets by wrapping their mapper in SectionMapperWrapper before
 * forwarding.
 */
package ru.gardetra.sbis.crud4.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.crud4.ComponentViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.SectionMapperWrapper
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.domain.Reset
import ru.gardetra.sbis.crud4.domain.ResetWithSection
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Имплементация ViewModel для View списка.
 *
 * Делегирует логику списка [ComponentViewModel] и дополняет её событиями прокрутки и очистки списка,
 * заданными в [ListComponentViewViewModel].
 */
@AnyThread
internal class ListComponentViewViewModelImpl<FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER>(
    private val innerVm: ComponentViewModel<ItemWithSection<Item<*, out ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>
) : ViewModel(),
    ComponentViewModel<ItemWithSection<Item<*, out ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> by innerVm,
    ListComponentViewViewModel<ItemWithSection<Item<*, out ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> {

    /**
     * MutableSharedFlow() with default settings has no replay and no buffer. An event emitted
     * while nothing collects is lost, and emit suspends until every current collector has taken
     * the value.
     */
    private val _scrollToPositionFlow: MutableSharedFlow<Int> = MutableSharedFlow()
    private val _onCleanListFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val _scrollFlow: MutableSharedFlow<ScrollEvent> = MutableSharedFlow()

    /**
     * Built over the same scroll flow as scrollFlow, so both receive each ScrollEvent. The
     * LiveData collects only while it is active, in viewModelScope's context.
     */
    @Deprecated("Используй [scrollFlow]")
    override val onScrollEvent: LiveData<ScrollEvent> =
        _scrollFlow.asLiveData(viewModelScope.coroutineContext)

    override val scrollFlow: Flow<ScrollEvent>
        get() = _scrollFlow

    override val scrollToPositionFlow: Flow<Int>
        get() = _scrollToPositionFlow
    override val onCleanListFlow: Flow<Unit>
        get() = _onCleanListFlow

    /**
     * The emit runs in a launched coroutine, so the caller does not suspend. It is cancelled with
     * viewModelScope once the view model is cleared.
     */
    override fun cleanList() {
        viewModelScope.launch {
            _onCleanListFlow.emit(Unit)
        }
    }

    override fun expand(index: Long) {
        innerVm.expand(index)
    }

    /**
     * A call with dx = 0 and dy = 0 skips scrollUpdate but still emits ScrollEvent(0, 0). Any
     * non-zero delta, such as (0, 5), does both.
     */
    override fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0 || dy != 0) {
            scrollManager.scrollUpdate()
        }
        viewModelScope.launch {
            _scrollFlow.emit(ScrollEvent(dx, dy))
        }
    }

    override fun openFolder(pathModel: PATH_MODEL?) {
        innerVm.openFolder(pathModel)
    }

    /**
     * The filter and mapper are passed on unchanged, including null values.
     */
    @AnyThread
    @Deprecated("Устарел, использовать другую перегрузку")
    override fun reset(
        filter: FILTER?,
        mapper: ItemMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, ItemWithSection<Item<*, out ViewHolder>>, IDENTIFIER>?
    ) {
        innerVm.reset(filter, mapper)
    }

    /**
     * The position is emitted as given, with no range check here.
     */
    override fun scrollToPosition(position: Int) {
        viewModelScope.launch {
            _scrollToPositionFlow.emit(position)
        }
    }

    override fun expand(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
        innerVm.expand(item)
    }

    override fun openFolder(folder: IDENTIFIER?, view: IDENTIFIER?) {
        innerVm.openFolder(folder, view)
    }

    @AnyThread
    override fun reset(filter: FILTER, clearCurrentData: Boolean) {
        innerVm.reset(filter, clearCurrentData)
    }

    @AnyThread
    override fun reset(reset: Reset<FILTER, Decorated<SOURCE_ITEM, IDENTIFIER>, ItemWithSection<Item<*, out ViewHolder>>, IDENTIFIER>) {
        innerVm.reset(reset)
    }

    /**
     * Each section variant becomes its plain Reset counterpart and goes through reset(Reset) to
     * innerVm. The mapper variants wrap their mapper in SectionMapperWrapper.
     * ResetWithSection.Filter has no mapper, so only its filter is copied.
     */
    override fun reset(reset: ResetWithSection<FILTER, Decorated<SOURCE_ITEM, IDENTIFIER>, Item<*, out ViewHolder>, IDENTIFIER>) {
        when (reset) {
            is ResetWithSection.MapperWithSection -> reset(Reset.Mapper(SectionMapperWrapper(reset.mapper)))
            is ResetWithSection.FilterAndMapperWithSection -> reset(
                Reset.FilterAndMapper(
                    reset.filter,
                    SectionMapperWrapper(reset.mapper)
                )
            )
            is ResetWithSection.Filter -> reset(Reset.Filter(reset.filter))
        }
    }

    override fun changeRoot(pathModel: PATH_MODEL?) {
        innerVm.changeRoot(pathModel)
    }

    /**
     * This is the counterpart of expand(item), and it forwards unchanged.
     */
    override fun collapse(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
        innerVm.collapse(item)
    }
}
