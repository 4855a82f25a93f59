/*
 * Binds a gift action description item to a GiftDescriptionView built in the constructor, passing
 * the item's name, description text and thumbnail image URL to the view.
 */
package ru.gardetra.obnera.gifts.presentation.adapter.holder

import android.view.ViewGroup

import ru.gardetra.obnera.gifts.presentation.adapter.views.GiftDescriptionView
import ru.gardetra.obnera.gifts.presentation.params.GiftActionDescriptionParams
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

internal class GiftsDescriptionHolder(root: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    GiftDescriptionView(root.context)
) {

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        // The cast throws if the item's data is not GiftActionDescriptionParams, so only such
        // items may reach this holder.
        val params = model.data as GiftActionDescriptionParams
        (itemView as GiftDescriptionView).setData(
            name = params.name,
            descriptionText = params.descriptionText,
            imageUrl = params.image.thumbUrl
        )
    }
}
