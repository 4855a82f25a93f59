package ru.gardetra.sbis.design.view.input.searchinput.filter

import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback

/**
 * Открытый интерфейс [SbisFilterView]: данные и состояние фильтра.
 */
interface FilterAPI {

    /** Обработчик нажатия на фильтр. */
    var clickListener: ((SbisFilterView) -> Unit)?

    /** Наименования выбранных фильтров. */
    var filters: List<CharSequence>

    /** Обработчик удаления выбранных фильтров; без него кнопки удаления нет. */
    var filtersRemoveCallback: SbisFilterFiltersRemoveCallback?

    /** Только для чтения. */
    var readOnly: Boolean

    /** Выбраны ли фильтры по умолчанию. */
    @Deprecated("Не использовать, разработано новое API")
    var isFilterDefault: Boolean

    /** Удалить все фильтры. */
    fun clearFilter()

    /** Выбранные фильтры одной строкой. */
    fun filterString(): String

    /** Есть ли выбранные фильтры. */
    fun hasFilters(): Boolean

    /** Показать разделитель. */
    fun setDividerVisible(isVisible: Boolean)

    /** Цвет фильтра. */
    fun setFilterColorType(filterColor: FilterColorType)

    /** Размер фильтра. */
    fun setFilterSize(filterSize: FilterSize)

    /** Иконка фильтра. */
    fun setIcon(icon: String)

    /** Выбрать фильтры [filters]; [asDefault] - как фильтры по умолчанию. */
    fun setSelectedFilters(filters: List<String>, asDefault: Boolean)

    /** Показывать ли выбранные фильтры. */
    fun showCurrentFilters(visible: Boolean)
}
