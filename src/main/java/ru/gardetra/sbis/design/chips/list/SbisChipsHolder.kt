/*
 * Wraps one chip view; binding only assigns the item as the view's config, so all display work is
 * left to the view.
 */
package ru.gardetra.sbis.design.chips.list

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.chips.item.SbisChipsItemView
import ru.gardetra.sbis.design.chips.models.SbisChipsItem

/**
 * Холдер чипса.
 */
internal class SbisChipsHolder(private val view: SbisChipsItemView) : RecyclerView.ViewHolder(view) {

    /** Показать чипс [item]. */
    fun bind(item: SbisChipsItem) {
        view.itemConfig = item
    }
}
