/*
 * Chooses and creates the view holder for one composition list item based on which of its parts is
 * set: folder, element or buttons, checked in that order. getViewHolderType and createViewHolder
 * read the constructor item, not the bound data, and must keep the same order so that each type id
 * maps to the matching holder class; the remaining constructor values are only passed through to
 * the holders.
 */
package ru.gardetra.sbis.modifier_list.presentation.adapter

import android.view.ViewGroup
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.modifier_list.R
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.ModifierButtonHolder
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.ModifierGroupHolder
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.ModifierItemHolder
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Хелпер для создания вьюхолдера модификаторов.
 */
class ModifierHolderHelper(
    private val item: Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>,
    private val customAction: (Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>, String) -> Unit,
    private val isReservationStage: Boolean,
    private val currencySign: String,
    private val hidePrice: Boolean
) : ViewHolderHelper<Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>, AbstractViewHolder<Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>>> {
    /**
     * The first non-null part wins, so an item with both a folder and an element counts as a
     * group; with none set, the type is 0. A null origin throws.
     */
    override fun getViewHolderType(): Any {
        return when {
            item.origin!!.folder != null -> {
                R.id.modifier_list_group_id
            }
            item.origin!!.element != null -> {
                R.id.modifier_list_item_id
            }
            item.origin!!.buttons != null -> {
                R.id.modifier_list_button_id
            }
            else -> 0
        }
    }

    /**
     * Binding uses the passed data rather than the constructor item.
     */
    override fun bindToViewHolder(
        data: Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>,
        viewHolder: AbstractViewHolder<Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>>
    ) {
        viewHolder.bind(data)
    }

    /**
     * An item with no known part gets a plain AbstractViewHolder, matching type 0.
     */
    override fun createViewHolder(parentView: ViewGroup) : AbstractViewHolder<Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>> {
        return when {
            item.origin!!.folder != null -> {
                ModifierGroupHolder(parentView, customAction, isReservationStage)
            }
            item.origin!!.element != null -> {
                ModifierItemHolder(parentView, customAction, isReservationStage, currencySign, hidePrice)
            }
            item.origin!!.buttons != null -> {
                ModifierButtonHolder(parentView, customAction)
            }
            else -> {
                AbstractViewHolder(parentView)
            }
        }
    }
}
