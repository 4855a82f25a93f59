package ru.gardetra.sbis.widget_player.converter.filter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterDispatcher
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterProvider
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetMutableFilter

/**
 * Менеджер фильтров между телом виджета и непосредственно обработчиком событий.
 */
internal class WidgetFilterManager(
    initialFilter: WidgetFilter = WidgetFilter.empty()
) : WidgetFilterProvider, WidgetFilterDispatcher {

    /** Backing property для хранения данных состояния. */
    private val _filter = MutableStateFlow(initialFilter)

    /**
     * @see WidgetFilterProvider.filter
     */
    override val filter: StateFlow<WidgetFilter> = _filter

    /**
     * @see WidgetFilterProvider.filterChanges
     */
    override val filterChanges: Flow<WidgetFilter>
        get() = _filter.asSharedFlow().drop(1)

    /**
     * Подключиться к потоку изменений фильтров.
     *
     * @param scope скоуп для выполнения подключения.
     * @param stream поток для подключения.
     */
    fun connectToStream(scope: CoroutineScope, stream: WidgetFilterStream) {
        // StateFlow collection delivers the current filter first, then each new distinct value,
        // and runs until the scope is cancelled.
        scope.launch {
            _filter.collect {
                stream.updateFilterState(it)
            }
        }
    }

    /**
     * @see WidgetFilterDispatcher.dispatchFilterChanged
     */
    override fun dispatchFilterChanged(action: WidgetMutableFilter.() -> Unit) {
        // The action mutates a copy built from the current value; the stored state changes only on
        // the emit below.
        val filter = WidgetMutableFilter(_filter.value)
        action.invoke(filter)
        // tryEmit on a MutableStateFlow never suspends or fails; a result equal to the current
        // filter emits nothing.
        _filter.tryEmit(WidgetFilter(filter))
    }

    /**
     * Открыть поток для разделения с телом виджета.
     */
    fun openStream(): WidgetFilterStream {
        // This manager serves as both provider and dispatcher of the stream.
        return WidgetFilterStream(this, this)
    }
}
