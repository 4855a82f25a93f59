package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * ViewHolder для отображения разделительной линии, визуально отделяющей секции в списке с возможностью их
 * последующего группирования.
 */
internal class CustomBlockLineHolder(parent: ViewGroup) :
    AbstractViewHolder<BaseItem<Any>>(CustomBlockLineView(parent.context)) {

    /**
     * The line looks the same for every item, so only the base binding runs and the item's data is
     * never read.
     */
    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
    }
}
