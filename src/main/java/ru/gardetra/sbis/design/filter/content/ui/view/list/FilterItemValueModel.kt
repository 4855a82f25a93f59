package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель элемента списка значений фильтров из итогового фильтра, по которому будет производиться
 * фильтрация документов.
 */
internal data class FilterItemValueModel(
    val internalModel: FilterItemModel<*>
) {
    /**
     * These getters read through internalModel on every access, so they always reflect its current
     * state. Data-class equality depends only on internalModel.
     */
    val key: String
        get() = internalModel.model.key
    val title: SbisFilterStringProvider
        get() = internalModel.model.title
    val value: Any?
        get() = internalModel.value
    val presetValue: Any?
        get() = internalModel.model.presetValue
}
