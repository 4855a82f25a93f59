/*
 * View holder for one link share menu row. It inflates link_share_menu_item, finds the icon and
 * title views once, and on each bind fills them from the menu item model inside the BaseItem.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizePx
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareMenuItemModel

/**
 * Пункт меню шаринга: иконка и название; нажатие передаётся в [onItemClick].
 */
internal class LinkShareHolder(
    parent: ViewGroup,
    private val onItemClick: (SbisLinkShareMenuItemModel) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    LayoutInflater.from(parent.context).inflate(R.layout.link_share_menu_item, parent, false)
) {

    /**
     * requireViewById throws if the layout lacks the id, so a mismatched layout fails when the
     * holder is created rather than during bind.
     */
    private val icon: ImageView = androidx.core.view.ViewCompat.requireViewById(itemView, R.id.link_share_menu_item_icon)
    private val title: SbisTextView = androidx.core.view.ViewCompat.requireViewById(itemView, R.id.link_share_menu_item_title)

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        // The cast throws ClassCastException if the data is of another type, so this holder
        // accepts only rows carrying a menu item model.
        val item = model.data as SbisLinkShareMenuItemModel
        val context = itemView.context
        icon.setImageDrawable(
            item.icon?.let {
                IconicsDrawable(context, it).apply {
                    colorInt = TextColor.LABEL.getValue(context)
                    sizePx = FontSize.X4L.getScaleOffDimenPx(context)
                }
            }
        )
        // A null icon clears the drawable and hides the view, and a recycled holder shows the icon
        // again when the next item has one.
        icon.isVisible = item.icon != null
        title.text = item.title
        // The listener is replaced on every bind, so a recycled row reports its current item.
        itemView.setOnClickListener { onItemClick(item) }
    }
}
