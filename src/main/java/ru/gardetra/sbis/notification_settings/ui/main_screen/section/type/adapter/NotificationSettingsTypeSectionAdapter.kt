/*
 * Adapter for the notification-type section. It builds one of two kinds of holder from the view
 * type and gives each new holder the click and toggle handlers stored at that moment. A swipe
 * removal reaches the listener through a holder object instead of the adapter, because the swipe
 * handler is created inside the superclass constructor call, where the adapter's own fields are
 * not yet available. By default that holder is the shared RemoveListenerHolder object. So every
 * adapter built with the default sends removals to the listener set most recently.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.swipe.ItemSwipeHandler
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalTwoWayPaginationSwipeableAdapter
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.NotificationSettingsViewHolder

/**
 * Адаптер для ui из экрана настройки уведомлений.
 */
internal class NotificationSettingsTypeSectionAdapter(
    private val removeItemListenerHolder: RemoveListenerHolder = RemoveListenerHolder
) : UniversalTwoWayPaginationSwipeableAdapter<UniversalBindingItem>(
    object : ItemSwipeHandler {
        /**
         * Called by the swipe base with the removed item's type id. If no listener has been set
         * yet, the removal is dropped.
         */
        override fun onItemRemoved(itemTypeId: String) {
            removeItemListenerHolder.listener?.processRemoveItem(itemTypeId)
        }
    }
), ListSectionAdapter<UniversalBindingItem> {
    // Read only in onCreateViewHolder, so it must be set before the first holders are created.
    // Holders that already exist keep the value they were given.
    private var clickHandler: ItemClickHandler<UniversalBindingItem>? = null
    // Stored into the binding of a nested-settings row when the row is created. Setting it later
    // does not reach rows that already exist.
    private var toggleHandler: ToggleTypeHandler? = null

    // Turns off the base adapter's loading progress rows for both paging directions and its empty
    // holder at the bottom, so only setting rows are shown.
    init {
        mShowOlderLoadingProgress = false
        mShowNewerLoadingProgress = false
        mWithBottomEmptyHolder = false
    }

    fun setItemClickHandler(itemClickHandler: ItemClickHandler<UniversalBindingItem>) {
        clickHandler = itemClickHandler
    }

    // Writes into the holder, not into this adapter. With the default holder, this replaces the
    // listener for every adapter that shares it.
    fun setRemoveItemListener(removeItemListener: RemoveItemListener) {
        removeItemListenerHolder.listener = removeItemListener
    }

    fun setToggleTypeHandler(handler: ToggleTypeHandler) {
        toggleHandler = handler
    }

    // Gives ListSectionAdapter access to the base adapter's own item lookup.
    override fun getSectionItem(position: Int): UniversalBindingItem? {
        return getItem(position)
    }

    // Only view types 3 and 4 are accepted. Any other value throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        return when (viewType) {
            // простой переключатель
            3 -> {
                NotificationSettingsViewHolder(
                    createBinding(R.layout.notification_settings_item_simple_toggle, parent),
                    BR.ItemClickHandler,
                    clickHandler
                )
            }
            // переключатель с вложенными настройками
            4 -> {
                // The nested row needs the toggle handler as an extra binding variable. The click
                // handler still goes through the holder, as it does for the simple toggle.
                val dataBinding = createBinding(
                    R.layout.notification_settings_item_with_nested,
                    parent
                )
                dataBinding.setVariable(BR.ToggleHandler, toggleHandler)
                NotificationSettingsViewHolder(
                    dataBinding,
                    BR.ItemClickHandler,
                    clickHandler
                )
            }
            else -> {
                throw IllegalArgumentException("Unsupported view type $viewType")
            }
        }
    }

    /**
     * Холдер для слушателя удаления элемента из списка.
     */
    internal object RemoveListenerHolder {
        /**
         * A global mutable slot. It holds the listener until something overwrites it.
         */
        var listener: RemoveItemListener? = null
    }

    interface RemoveItemListener {
        fun processRemoveItem(itemTypeId: String)
    }
}
