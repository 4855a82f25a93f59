/*
 * Builds the default item view: it copies both models from the item description into a new view.
 * It then applies the selection flag with the text and icon colors that the style holder picks for
 * contrast or normal mode.
 */
package ru.gardetra.sbis.segmented_control.item.api

import android.content.Context
import ru.gardetra.sbis.segmented_control.R
import ru.gardetra.sbis.segmented_control.item.SbisSegmentedControlItemView
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItem
import ru.gardetra.sbis.segmented_control.utils.SegmentedControlStyleHolder

/**
 * Фабрика по умолчанию для создания элементов.
 */
internal object SbisSegmentedControlItemFactoryDefault : SbisSegmentedControlItemFactory {

    override fun createItem(
        context: Context,
        newModel: SbisSegmentedControlItem,
        isSelected: Boolean,
        isContrast: Boolean,
        styleHolder: SegmentedControlStyleHolder
    ): SbisSegmentedControlItemView = SbisSegmentedControlItemView(context).apply {
        // Every item made by this factory gets this same id, so the id does not tell one segment
        // from another.
        id = R.id.design_segmented_control_segment
        model = newModel.model
        unselectedModel = newModel.unselectedModel
        onSelectedChanged(
            isSelected,
            styleHolder.getItemTextColorBySelected(isContrast),
            styleHolder.getItemIconColorBySelected(isContrast)
        )
    }
}
