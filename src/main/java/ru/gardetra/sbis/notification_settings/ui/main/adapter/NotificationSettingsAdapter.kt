/*
 * Turns each row's view type into one of three layouts (toggle, day choice, text), inflates a
 * binding for it and wraps it in a NotificationSettingsViewHolder that also receives the click
 * handler given to the adapter. The row classes return these same constants from getViewType, so
 * rows and adapter must agree on them.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.NotificationSettingsViewHolder

/**
 * Адаптер прежнего экрана настроек уведомлений: переключатели, выбор дней и текстовые ячейки.
 */
internal class NotificationSettingsAdapter(
    private val clickHandler: ItemClickHandler<UniversalBindingItem>
) : UniversalBindingAdapter<UniversalBindingItem, AbstractViewHolder<UniversalBindingItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        // Any view type other than 1, 2 or 3 throws here, at holder creation time, not when the
        // row is added.
        val layout = when (viewType) {
            VIEW_TYPE_TOGGLE -> R.layout.notification_settings_item_toggle
            VIEW_TYPE_DAYS -> R.layout.notification_settings_item_days
            VIEW_TYPE_TEXT -> R.layout.notification_settings_item_text
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
        // All holders get the same clickHandler, bound under BR.ItemClickHandler.
        return NotificationSettingsViewHolder(createBinding(layout, parent), BR.ItemClickHandler, clickHandler)
    }

    /**
     * Example: NotificationSettingsDaysVM returns 2, which selects the days layout.
     */
    companion object {
        const val VIEW_TYPE_TOGGLE = 1
        const val VIEW_TYPE_DAYS = 2
        const val VIEW_TYPE_TEXT = 3
    }
}
