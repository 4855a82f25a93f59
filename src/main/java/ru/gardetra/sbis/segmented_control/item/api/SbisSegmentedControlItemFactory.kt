package ru.gardetra.sbis.segmented_control.item.api

import android.content.Context
import android.view.View
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItem
import ru.gardetra.sbis.segmented_control.utils.SegmentedControlStyleHolder

/**
 * Фабрика для создания элементов селектора
 */
interface SbisSegmentedControlItemFactory {

    /**
     * Создать новый элемент
     * @param context контекст
     * @param newModel модель элемента
     * @param isSelected выбран или нет
     * @param isContrast признак контрастного режима
     * @param styleHolder холдер настроек стиля
     *
     * @return представление элемента
     */
    fun createItem(
        context: Context,
        newModel: SbisSegmentedControlItem,
        isSelected: Boolean,
        isContrast: Boolean,
        styleHolder: SegmentedControlStyleHolder
    ): View
}
