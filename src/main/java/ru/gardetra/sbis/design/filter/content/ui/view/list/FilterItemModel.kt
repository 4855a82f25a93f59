package ru.gardetra.sbis.design.filter.content.ui.view.list

import androidx.fragment.app.Fragment

import java.io.Serializable

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterBooleanModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType

/**
 * Модель любого фильтра - обёртка фильтра с указанием текущего значения.
 *
 * @param T - тип значения, в который будет проложено внутреннее значение фильтра
 * [value]
 */
internal sealed interface FilterItemModel<out T> {
    /**
     * Ключ параметра фильтрации
     */
    val key get() = model.key

    /**
     * Исходная модель фильтра
     */
    val model: SbisFilterItemModel<out T>

    /**
     * Значение фильтра
     */
    val value: T

    /**
     * Значение фильтра из целевой модели, которое будет результатом сброса текущего внутреннего значения
     *
     * @see [reset]
     */
    val presetValue get() = model.presetValue

    /**
     * Сброс значения
     *
     * @returns копия текущей реализации [FilterItemModel]
     */
    fun reset(): FilterItemModel<T>

    /**
     * Реализация модели для типа фильтра "Диалог с выбором периода"
     */
    data class FilterItemModelPeriod(
        override val model: SbisFilterPeriodModel,
        override val value: DatePeriod? = model.value,
        /** Режим фильтра
         * @see SbisFilterPeriodPickerMode
         */
        val mode: SbisFilterPeriodPickerMode = model.mode
    ) : FilterItemModel<DatePeriod?> {
        // The new value is the model's preset, not the value the item was created with. The
        // default for value is model.value, so the two can differ. Mode is kept.
        override fun reset() = copy(value = presetValue)
    }

    /**
     * Реализация модели для типа фильтра "Список выбора значений"
     */
    data class FilterItemModelSelector(
        override val model: SbisFilterSelectorModel<Serializable>,
        override val value: List<SbisFilterSelectorItem<Serializable>> = model.value,
        /** Режим отображения
         * @see SbisFilterSelectorDisplayMode
         * */
        val displayMode: SbisFilterSelectorDisplayMode = model.displayMode,
        /** Признак одиночного выбора текущего фильтра */
        val isSingleSelection: Boolean = model.selectionType == SbisFilterSelectorSelectionType.SINGLE,
        /** Дочерние фильтры */
        val items: List<SbisFilterItemModel<*>> = emptyList(),
        /** Значения из дочерних фильтров */
        val userValue: Map<String, List<SbisFilterSelectorItem<Serializable>>> = emptyMap()
    ) : FilterItemModel<List<SbisFilterSelectorItem<Serializable>>> {
        /**
         * Resets to the preset value and also drops the values picked in child filters, so no
         * child selection survives a reset. Display mode, selection type and the child filter list
         * stay as they are.
         */
        override fun reset() = copy(value = presetValue, userValue = emptyMap())
    }

    /**
     * Реализация модели для типа фильтра "Диалог с выбором из справочника"
     */
    data class FilterItemModelCatalog<F : Fragment>(
        override val model: SbisFilterCatalogModel<F, Serializable>,
        override val value: List<SbisFilterSelectorItem<Serializable>> = model.value,
        val provider: SbisFilterCatalogProvider<F, Serializable> = model.provider
    ) : FilterItemModel<List<SbisFilterSelectorItem<Serializable>>> {
        /**
         * Only value is replaced and the same provider is kept. The declared type is the
         * interface, so callers get FilterItemModel rather than FilterItemModelCatalog<F>.
         */
        override fun reset(): FilterItemModel<List<SbisFilterSelectorItem<Serializable>>> =
            copy(value = presetValue)
    }

    /**
     * Реализация модели для типа фильтра "Флаг"
     */
    data class FilterItemModelBoolean(
        override val model: SbisFilterBooleanModel,
        override val value: Boolean = model.value
    ) : FilterItemModel<Boolean> {
        /**
         * Returns a new copy set to the preset. The model is unchanged, so a second reset gives an
         * equal result.
         */
        override fun reset() = copy(value = presetValue)
    }

}
