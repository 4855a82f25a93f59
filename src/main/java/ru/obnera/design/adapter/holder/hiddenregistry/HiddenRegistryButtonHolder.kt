/*
 * Builds in code, with no layout file, a square text view that draws the "more" glyph of the icon
 * typeface and serves as the end-of-feed button; every tap runs onClick, which receives no item or
 * position.
 */
package ru.obnera.design.adapter.holder.hiddenregistry

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Кнопка в конце ленты: открывает весь список (реестр со скрытыми элементами), нажатие - [onClick].
 */
class HiddenRegistryButtonHolder(
    parent: ViewGroup,
    onClick: () -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    AppCompatTextView(parent.context).apply {
        /**
         * The same resource id that GalleryAdapter uses as the view type of this button item.
         */
        id = ru.obnera.design.R.id.obnera_design_to_hidden_registry_button
        val size = SabyClientsViewUtils.getDp(48)
        layoutParams = ViewGroup.MarginLayoutParams(size, size)
        gravity = Gravity.CENTER
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        /**
         * setTextSize with a float is in sp, so the glyph follows the user's font scale while the
         * 48 dp box around it does not.
         */
        textSize = 24f
        setTextColor(context.getColorFromAttr(R.attr.textColor))
        setText(R.string.design_mobile_icon_more)
    }
) {

    init {
        itemView.setOnClickListener { onClick() }
    }
}
