package ru.obnera.design_company_adapter.company_widgets

import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Добавить в конец ленты кнопку перехода ко всему списку (тип obnera_design_to_hidden_registry_button).
 * Список должен быть изменяемым (например, результат map).
 */
@Suppress("UNCHECKED_CAST")
fun List<BaseItem<*>>.addAllButton() {
    (this as MutableList<BaseItem<*>>).add(toBaseItem(ru.obnera.design.R.id.obnera_design_to_hidden_registry_button, Unit))
}
