/*
 * RecyclerView adapter for notification interval variants, built on UniversalBindingAdapter. Every
 * row inflates the same item layout whatever the viewType. The one click handler passed in is set
 * on each row's binding when its holder is created.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.R

/**
 * Адаптер вариантов интервала уведомлений; нажатие на вариант передаётся в [clickHandler].
 */
internal class NotifyIntervalTypeAdapter(
    private val clickHandler: ItemClickHandler<UniversalBindingItem>
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        val binding = createBinding(R.layout.notification_settings_notify_interval_variant_item, parent)
        // Set once per holder, so recycled holders keep the handler without setting it again.
        binding.setVariable(BR.ItemClickHandler, clickHandler)
        return UniversalViewHolder(binding)
    }
}
