package ru.gardetra.sbis.design.filter.content.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelList

/**
 * Интерфейс отображения содержимого фильтра.
 */
internal interface FilterContentView : MviView<FilterContentView.Model, FilterContentView.Event> {

    /**
     * Модель данных для отображения фильтра.
     *
     * @property items Список модели данных отдельных элементов фильтра.
     */
    data class Model(
        val items: List<FilterItemModelList<*>> = emptyList()
    )

    /**
     * Фабрика для создания объектов [FilterContentView].
     */
    fun interface Factory : (View) -> FilterContentView

    /**
     * Событие работы с фильтром.
     */
    sealed interface Event {

        /**
         * Изменение значения булевого фильтра.
         *
         * @param positionFilter позиция фильтра в списке.
         * @param isChecked состояние.
         * @param isCheckboxClicked вызвано нажатием через клик на чекбокс.
         */
        class BooleanFilterClick(
            val positionFilter: Int,
            val isChecked: Boolean,
            val isCheckboxClicked: Boolean
        ) : Event

        /**
         * Нажатие на фильтр с чипами.
         *
         * @param positionFilter позиция фильтра в списке.
         * @param selectedChips чипы, выбранные в текущем фильтре.
         */
        class ChipsItemClick(
            val positionFilter: Int,
            val selectedChips: List<Int>
        ) : Event

        /**
         * Нажатие на фильтр с кастомным каталогом.
         *
         * @param positionFilter позиция фильтра в списке.
         */
        class CatalogFilterClick(
            val positionFilter: Int
        ) : Event

        /**
         * Нажатие на фильтр с пикером.
         *
         * @param positionFilter позиция фильтра в списке.
         */
        class SelectorFilterClick(
            val positionFilter: Int
        ) : Event

        /**
         * Нажатие на фильтр с пикером.
         *
         * @param positionFilter позиция фильтра в списке.
         */
        class PeriodFilterClick(
            val positionFilter: Int
        ) : Event

        /**
         * Нажатие на фильтр с выпадающим меню.
         *
         * @param positionFilter позиция фильтра в списке.
         * @param items новые значения элементов меню.
         */
        class MenuItemClick(
            val positionFilter: Int,
            val items: List<BaseMenuItem>
        ) : Event
    }
}
