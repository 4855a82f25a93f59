/*
 * Keeps the filter state (the filters list, the filled and read-only flags, the remove callback
 * and the corner radius) and pushes each change onto the attached SbisFilterView's text layouts,
 * followed by a layout request or a redraw. attachView has to run first, because the setters that
 * touch the view read the lateinit sbisFilterView and would throw before it is set. Filters are
 * joined into a single string that becomes both the selected-filters text and the content
 * description. The clear button is recomputed wherever that text, the filled flag or the callback
 * changes. The cornerRadius, isFilled, filters and readOnly setters return early on an unchanged
 * value, so assigning the same value again does not relayout.
 */
package ru.gardetra.sbis.design.view.input.searchinput.filter

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback

/**
 * Открытый интерфейс для [SbisFilterView], позволяющий устанавливать данные и состояние.
 * Класс контроллера, содержащий доступную бизнес-логику.
 */
internal class FilterController : FilterAPI {

    override var clickListener: ((view: SbisFilterView) -> Unit)? = null

    /**
     * Радиус скругления углов.
     */
    var cornerRadius: Float? = null
        set(value) {
            // Unchanged radius skips the redraw; a new radius only invalidates and does not
            // request layout.
            if (field == value) return
            field = value
            sbisFilterView.invalidate()
        }

    override var filtersRemoveCallback: SbisFilterFiltersRemoveCallback? = null
        set(value) {
            field = value
            // The end padding depends on whether a remove callback is set, so padding and layout
            // are redone whenever the callback is assigned.
            sbisFilterView.filtersClearingLayout.configure { isVisible = isFilterClearingVisible() }
            sbisFilterView.selectedFilters.configure { padding = selectedFiltersPaddingEnd }
            sbisFilterView.safeRequestLayout()
        }

    /**
     * Конфигурация установки иконки.
     */
    override fun setIcon(icon: String) = Unit

    /**
     * Заполнено ли поле фильтра.
     */
    internal var isFilled: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // Being filled hides the current filter text, and it also hides the clear button
            // because isFilterClearingVisible requires !isFilled.
            isCurrentFilterVisible = !isFilled
            sbisFilterView.selectedFilters.configure { isVisible = !isFilled }
            sbisFilterView.filtersClearingLayout.configure { isVisible = isFilterClearingVisible() }
            sbisFilterView.safeRequestLayout()
        }

    // Отступ в конце задаётся только при отсутствии колбэка удаления фильтров.
    private val selectedFiltersPaddingEnd: TextLayout.TextLayoutPadding
        get() = TextLayout.TextLayoutPadding(
            start = sbisFilterView.selectedFilters.paddingStart,
            end = if (filtersRemoveCallback == null) sbisFilterView.selectedFilters.paddingStart else 0
        )

    /**
     * Starts true, and becomes false when the view is filled or the filters list turns empty.
     */
    internal var isCurrentFilterVisible = true

    override var filters: List<CharSequence> = emptyList()
        get() = field
        set(value) {
            // List equality compares element by element, so a new list with the same contents
            // causes no relayout.
            if (field == value) return
            field = value
            // joinToString uses ", " by default, so ["A", "B"] becomes the text "A, B".
            setSelectedFilter(value.joinToString())
            isCurrentFilterVisible = field.isNotEmpty() && !isFilled
        }

    @Deprecated("Не использовать, разработано новое API")
    override var isFilterDefault: Boolean = false

    override var readOnly: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // Read-only disables the text, the clear button and the icon together, and turning it
            // off re-enables all three.
            sbisFilterView.selectedFilters.isEnabled = !readOnly
            sbisFilterView.filtersClearingLayout.isEnabled = !readOnly
            sbisFilterView.filterIcon.isEnabled = !readOnly
        }

    private lateinit var sbisFilterView: SbisFilterView

    /**
     * All three conditions must hold; for example, an empty filters list gives blank text, so the
     * button stays hidden even when a callback is set.
     */
    private fun isFilterClearingVisible() =
        !isFilled && sbisFilterView.selectedFilters.text.isNotBlank() && filtersRemoveCallback != null

    private fun setSelectedFilter(filter: String) {
        sbisFilterView.selectedFilters.configure { text = filter }
        sbisFilterView.filtersClearingLayout.configure { isVisible = isFilterClearingVisible() }
        sbisFilterView.contentDescription = filter
        sbisFilterView.safeRequestLayout()
    }

    /**
     * Метода вызывается при установке контроллера на view.
     */
    fun attachView(sbisFilterView: SbisFilterView) {
        this.sbisFilterView = sbisFilterView
        // The listeners read the view's clickListener and filtersRemoveCallback at click time, so
        // reassigning them later takes effect without reattaching.
        this.sbisFilterView.selectedFilters.setOnClickListener { _, _ -> sbisFilterView.clickListener?.invoke(sbisFilterView) }
        this.sbisFilterView.filterIcon.setOnClickListener { _, _ -> sbisFilterView.clickListener?.invoke(sbisFilterView) }
        this.sbisFilterView.filtersClearingLayout.setOnClickListener { _, _ -> sbisFilterView.filtersRemoveCallback?.onRemove() }
        // Sets the initial end padding here because the callback setter may never run.
        this.sbisFilterView.selectedFilters.configure { padding = selectedFiltersPaddingEnd }
        this.sbisFilterView.contentDescription = sbisFilterView.filters.joinToString()
    }

    /**
     * Метод для удаления всех фильтров.
     */
    override fun clearFilter() {
        // Goes through the filters setter so the text, clear button and layout update too, and
        // does nothing if the list is already empty.
        filters = emptyList()
    }

    /**
     * Текущий результат применения фильтров.
     */
    override fun filterString() : String = filters.joinToString()

    /**
     * Наличие активных фильтров у поля.
     */
    override fun hasFilters() = filters.isNotEmpty()

    /**
     * Метод для внедрения фильтров.
     */
    override fun setSelectedFilters(filters: List<String>, asDefault: Boolean) {
        // The List<String> is accepted as List<CharSequence> and goes through the same setter as a
        // direct assignment.
        this.filters = filters
    }

    override fun setDividerVisible(isVisible: Boolean) {
        // Нет разделителя для этого типа SbisFilterView
    }

    override fun setFilterColorType(filterColor: FilterColorType) {
        // Нет цвета для этого типа SbisFilterView
    }

    override fun setFilterSize(filterSize: FilterSize) {
    }

    override fun showCurrentFilters(visible: Boolean) {
    }
}
