package ru.gardetra.sbis.catalog_common.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Вью для отображения в контейнере свайпабл
 * [item] - Данные для отображения.
 * [createView] - Функция создания view которая будет добавлена в разметку.
 * [updateView] - Функция которая связывает данные [item] и view полченный с помощью [createView].
 * [updateSwipeableLayout] - Функция которая связывает данные [item] и возвращает модель связанную с свайпабл.
 */
internal class SwipeableElementItem<T : View, M : ItemInterfaceWithId>(
    item: M,
    createView: () -> T,
    updateView: (view: T, item: M, position: Int) -> Unit,
    updateSwipeableLayout: (item: M, position: Int) -> SwipeableModel,
) : Item<M, RecyclerView.ViewHolder>(
    item,
    object : ViewHolderHelper<M, RecyclerView.ViewHolder> {
        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder {
            return SwipeableLayout(parentView.context).apply {
                id = R.id.catalog_common_swipeable_layout
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // The created view is the layout's last child, after its swipe menu, which is where
                // bindToViewHolder reads it back.
                addView(createView())
            }.let { object : RecyclerView.ViewHolder(it) {} }
        }

        override fun bindToViewHolder(data: M, viewHolder: RecyclerView.ViewHolder) {
            (viewHolder.itemView as? SwipeableLayout)?.let { layout ->
                val position = viewHolder.absoluteAdapterPosition
                // Swipe settings are applied before the content view is updated, for the same
                // position.
                setSwipeableData(layout, data, position)
                layout.getChildAt(layout.childCount - 1)?.let { (it as? T)?.let { view -> updateView(view, data, position) } }
            }
        }

        /**
         * Настраивает [layout] по модели, полученной из [updateSwipeableLayout].
         */
        private fun setSwipeableData(
            layout: SwipeableLayout,
            data: M,
            position: Int,
        ) {
            val settingsModel = updateSwipeableLayout(data, position)
            layout.itemUuid = settingsModel.itemUuid
            layout.isDragLocked = settingsModel.isDragLocked
            // A button appears only when its action is non-null, with edit before delete. If both
            // are null, the menu is empty.
            layout.menu = listOfNotNull(
                IconItem(
                    SwipeIcon(ru.gardetra.sbis.design.R.string.design_mobile_icon_edit),
                    SwipeItemStyle.BLUE,
                ) {
                    // The menu is closed before the action runs.
                    layout.close()
                    settingsModel.editAction?.invoke()
                }.takeIf { settingsModel.editAction != null },
                IconItem(
                    SwipeIcon(ru.gardetra.sbis.design.R.string.design_mobile_icon_swipe_delete),
                    SwipeItemStyle.RED,
                ) {
                    layout.close()
                    settingsModel.deleteAction?.invoke()
                }.takeIf { settingsModel.deleteAction != null }
            )

            // Without a colour, the layout goes back to its default, no background, so a colour
            // from an earlier binding does not stay.
            settingsModel.customBackgroundColor?.let {
                layout.setBackgroundColor(it.getValue(layout.context))
            } ?: run { layout.background = null }
        }
    },
    object : ComparableItem<M> {
        // Items with a non-null id match by id. Without an id, DefaultComparable is used instead.
        override fun areTheSame(otherItem: M): Boolean = item.id == otherItem.id
    }.takeIf { item.id != null } ?: DefaultComparable(item),
    Options(null, null, 0, false, false, true, true),
)
