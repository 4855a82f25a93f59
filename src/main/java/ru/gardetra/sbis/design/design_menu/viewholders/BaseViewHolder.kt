package ru.gardetra.sbis.design.design_menu.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Базовый [androidx.recyclerview.widget.RecyclerView.ViewHolder] для позиций списка SbisMenu.
 *
 * @param view [View] представление позиции списка.
 * @param styleHolder Стиль SbisMenu.
 *
 * @see androidx.recyclerview.widget.RecyclerView.ViewHolder
 */
internal abstract class BaseViewHolder(view: View, val styleHolder: SbisMenuStyleHolder) : RecyclerView.ViewHolder(view) {

    /**
     * Выполнить привязку значений к элементам view.
     *
     * @param item [MenuItem] данные позиции списка.
     * @param selectionType Режим выбора пунктов меню.
     * @param hasMenuItems Признак наличия пунктов меню.
     * @param markerPosition Положение маркера пункта меню.
     */
    abstract fun bind(
        item: MenuItem,
        selectionType: MenuSelectionType,
        hasMenuItems: Boolean,
        markerPosition: HorizontalPosition
    )
}
