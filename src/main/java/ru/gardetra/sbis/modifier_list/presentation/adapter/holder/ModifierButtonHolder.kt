/*
 * Shows a composition item's buttons as a single-select row of chips and reports a tapped button
 * through customAction. Chip keys are the buttons' list indices, so the selection callback maps a
 * key back to its button by index. Every bind replaces the items, selection, configuration and
 * delegate, so a reused holder keeps nothing from its previous item.
 */
package ru.gardetra.sbis.modifier_list.presentation.adapter.holder

import android.view.View
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.models.SbisChipsSelectionMode
import ru.gardetra.sbis.design.chips.models.SbisChipsStyle
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem
import ru.gardetra.sbis.service.generated.Decorated
import java.util.UUID

/**
 * Вьюхолдер списка кнопок.
 *
 * @property customAction функция обработки действий
 */
internal class ModifierButtonHolder(
    parent: View,
    private val customAction: (Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>, String) -> Unit
) : AbstractViewHolder<Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>>(SbisChipsView(parent.context)) {

    /**
     * The root view is the chips view itself, so this padding frames the whole row and is set once
     * per holder.
     */
    init {
        itemView.setHorizontalPadding(Offset.M.getDimenPx(itemView.context))
        itemView.setVerticalPadding(Offset.XS.getDimenPx(itemView.context))
    }


    override fun bind(dataModel: Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>) {
        super.bind(dataModel)
        val item = dataModel.origin!!
        val chipsView = itemView as SbisChipsView
        // Unavailable buttons become read-only chips; a null button list yields no chips.
        chipsView.items = item.buttons
            ?.mapIndexed { index, button ->  SbisChipsItem(index, SbisChipsCaption(button.name), readOnly = !button.isAvailable) }
            ?: emptyList()
        // For buttons A and B with only B selected this gives [1]; when none is selected,
        // indexOfFirst returns -1, which matches no chip key.
        chipsView.selectedKeys = item.buttons
            ?.let { buttons ->
                listOf(buttons.indexOfFirst { item -> item.isSelected })
            }
            ?: emptyList()

        chipsView.configuration = chipsView.configuration.copy(
            selectionMode = SbisChipsSelectionMode.Single,
            style = SbisChipsBackgroundStyle.Accented(SbisChipsStyle.PRIMARY)
        )

        chipsView.selectionDelegate = object : SbisChipsSelectionDelegate {
            override fun onSelect(id: Int) {
                // getOrNull ignores a key outside the list; a button with a null key sends no
                // action, otherwise the key's string form is passed.
                val target = item.buttons?.getOrNull(id)
                target?.key?.let { customAction(dataModel, it.toString()) }
            }

            override fun onChange(selectedItems: List<Int>) {
            }
        }
    }
}
