/*
 * Draws a full-width divider strip whose height comes from a design dimension and whose color
 * comes from an Int carried by each bound item.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.obnera.design.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/** [AbstractViewHolder], используемый для отображения разделителей в корзине в POS таблице. */
internal class DividerHolder private constructor(itemView: View) : AbstractViewHolder<BaseItem<Any>>(itemView) {

    /**
     * Builds a bare View whose height is fixed once per holder; only the color changes between
     * binds.
     */
    constructor(parent: ViewGroup) : this(
        View(parent.context).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    this.resources.getDimensionPixelSize(R.dimen.obnera_design_standard_layout_padding_6)
                )
        }
    )

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)

        // The data must be an Int or the cast throws; it goes through getColorFromAttr and is not
        // used directly as a color.
        val colorRes = dataModel.data as Int
        itemView.setBackgroundColor(itemView.getColorFromAttr(colorRes))
    }
}
