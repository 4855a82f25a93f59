package ru.gardetra.sbis.toolbox_decl.widget.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Фильтр виджетов: значения параметров по их именам.
 */
data class WidgetFilter(val values: Map<String, Any?>) {

    constructor(filter: WidgetMutableFilter) : this(filter.values.toMap())

    companion object {
        /** Пустой фильтр. */
        fun empty() = WidgetFilter(emptyMap())
    }
}

/**
 * Изменяемая копия фильтра виджетов.
 */
class WidgetMutableFilter(filter: WidgetFilter) {

    /** Значения параметров. */
    val values: MutableMap<String, Any?> = filter.values.toMutableMap()

    /** Задать значение параметра [name]. */
    operator fun set(name: String, value: Any?) {
        values[name] = value
    }
}

/**
 * Поставщик фильтра виджетов.
 */
interface WidgetFilterProvider {

    /** Текущий фильтр. */
    val filter: StateFlow<WidgetFilter>

    /** Изменения фильтра (без текущего значения). */
    val filterChanges: Flow<WidgetFilter>
}

/**
 * Изменяет фильтр виджетов.
 */
interface WidgetFilterDispatcher {

    /** Изменить фильтр действием [action]. */
    fun dispatchFilterChanged(action: WidgetMutableFilter.() -> Unit)
}

/**
 * Поток фильтра виджетов: его состояние и изменения.
 */
class WidgetFilterStream(
    private val provider: WidgetFilterProvider,
    private val dispatcher: WidgetFilterDispatcher
) : WidgetFilterProvider by provider, WidgetFilterDispatcher by dispatcher {

    /** Применить состояние фильтра [filter]. */
    fun updateFilterState(filter: WidgetFilter) {
        if (filter != provider.filter.value) {
            dispatcher.dispatchFilterChanged {
                values.clear()
                values.putAll(filter.values)
            }
        }
    }
}
