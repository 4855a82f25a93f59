/*
 * Creates holders for two row kinds, time interval and simple toggle, and also serves as the
 * section's adapter by returning rows by position. The click handler is read when each holder is
 * created, so setClickHandler must run before the list inflates rows.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.NotificationSettingsViewHolder
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsViewType.VIEW_TYPE_TIME_INTERVAL
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsViewType.VIEW_TYPE_TOGGLE

/**
 * Адаптер основного раздела настроек уведомлений: интервал уведомлений и переключатели.
 */
internal class NotificationSettingsMainSectionAdapter :
    UniversalBindingAdapter<UniversalBindingItem, AbstractViewHolder<UniversalBindingItem>>(),
    ListSectionAdapter<UniversalBindingItem> {

    /**
     * Null until setClickHandler runs; holders created while it is null get a null handler.
     */
    private var clickHandler: ItemClickHandler<UniversalBindingItem>? = null

    /** Обработчик нажатий, передаваемый холдерам при создании. */
    fun setClickHandler(itemClickHandler: ItemClickHandler<UniversalBindingItem>) {
        // Only holders created after this call get the new handler; existing holders keep the one
        // they got.
        clickHandler = itemClickHandler
    }

    /**
     * Answers the section's lookup with the adapter's own row at that position.
     */
    override fun getSectionItem(position: Int): UniversalBindingItem? = getItem(position)

    /**
     * NotificationSettingsTimeIntervalVM and NotificationSettingsToggleVM return these two types.
     * Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        val layout = when (viewType) {
            VIEW_TYPE_TIME_INTERVAL -> R.layout.notification_settings_item_notify_interval
            VIEW_TYPE_TOGGLE -> R.layout.notification_settings_item_simple_toggle
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
        // Passes the current clickHandler, which may be null, and the holder sets it as
        // BR.ItemClickHandler in the binding.
        return NotificationSettingsViewHolder(createBinding(layout, parent), BR.ItemClickHandler, clickHandler)
    }
}
