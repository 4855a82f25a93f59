/*
 * Binds a modifier folder row: turns the folder's bounds, open state and nesting into a
 * ModifierGroup for ModifierGroupView, and sends the action "FOLDER_CLICK" through customAction
 * when a click is allowed.
 */
package ru.gardetra.sbis.modifier_list.presentation.adapter.holder

import android.view.View
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.GroupQuantity
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierGroup
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierGroupView
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem
import ru.gardetra.sbis.service.generated.Decorated
import java.util.UUID

/**
 * Вьюхолдер списка модификаторов.
 *
 * @param customAction функция обработки действий
 */
internal class ModifierGroupHolder(
    parent: View,
    private val customAction: (Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>, String) -> Unit,
    private val isReservationStage: Boolean
) : AbstractViewHolder<Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>>(ModifierGroupView(parent.context)) {

    /**
     * Both sizes are computed once per holder and are used only for the start offset.
     */
    private val margin12: Int = itemView.getSize(12)
    private val imageSize: Int = itemView.getSize(55)

    override fun bind(model: Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>) {
        super.bind(model)

        val item = model.origin!!
        val folder = item.folder!!
        // Each ancestor image level adds one image width plus a margin: at parentsImagesDepth 2
        // the offset is 3 × margin12 plus 2 × imageSize.
        val startOffset = margin12 + (imageSize + margin12) * item.parentsImagesDepth
        // A missing bound becomes 0, and toInt drops any fraction.
        val quantity = GroupQuantity(
            min = folder.min?.toInt() ?: 0,
            max = folder.max?.toInt() ?: 0
        )
        val accentColor = itemView.getColorFromAttr(R.attr.unaccentedTextColor)
        val data = ModifierGroup(
            item.depth > 0,
            false,
            folder.open,
            folder.canToggle,
            quantity,
            isReservationStage,
            folder.name,
            accentColor,
            startOffset
        )

        (itemView as ModifierGroupView).setData(data)

        // Outside the reservation stage every folder is clickable; during it, only folders with
        // canToggle are. The listener is set on every bind either way, so it replaces the one from
        // the previous item.
        val clickable = !isReservationStage || folder.canToggle
        itemView.setOnClickListener {
            if (clickable) {
                customAction(model, "FOLDER_CLICK")
            }
        }
    }
}
