package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель поля дашборда-фильтра с выбором периода.
 *
 * @property value текущее значение фильтра
 */
internal data class FilterItemModelListPeriod(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: DatePeriod?
) : FilterItemModelList<DatePeriod?> {
    /**
     * View type 3. The value may be null, unlike the other list models' values.
     */
    override val itemViewType: Int
        get() = 3
}
