/*
 * Adapter that picks a row holder from each item's own type value rather than from its position.
 * The type is compared with three resource ids, each mapped to the holder for contents, visits or
 * usage history rows.
 */
package ru.gardetra.sbis.showcase.certificate_details.presentation.adapter

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.certificate_details.R
import ru.gardetra.sbis.showcase.certificate_details.presentation.adapter.holders.ContentItemHolder
import ru.gardetra.sbis.showcase.certificate_details.presentation.adapter.holders.HistoryUsageItemHolder
import ru.gardetra.sbis.showcase.certificate_details.presentation.adapter.holders.VisitsTimeItemHolder

/**
 * Список карточки дополнительной информации сертификата: состав, посещения или история
 * использования; вид строки задаёт тип элемента.
 */
internal class ExtraInfoCardAdapter : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * This value comes back as viewType in onCreateViewHolder, so an item's type must equal one of
     * the ids matched there.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            R.id.certificate_contents_item_id -> ContentItemHolder(parent)
            R.id.certificate_visits_item_id -> VisitsTimeItemHolder(parent)
            R.id.certificate_history_usage_item_id -> HistoryUsageItemHolder(parent)
            else -> AbstractViewHolder(View(parent.context))
        }
}
