/*
 * Inflates a row with one cut button that reveals or hides the rest of a list. The click listener
 * is set once in init and calls onClick. bind reads the item's data as a Boolean and shows
 * ARROW_UP when it is true, or MORE otherwise.
 */
package ru.obnera.design_company_adapter.company_widgets

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obnera.design_company_adapter.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode

/**
 * Holder для группы, где находятся кнопки, отвечающие за показ всего списка в виджете
 */
class MoreHolder(parent: ViewGroup, private val onClick: () -> Unit) :
    AbstractViewHolder<BaseItem<Any>>(
        LayoutInflater.from(parent.context).inflate(
            R.layout.obnera_design_company_adapter_more_item, parent, false
        )
    ) {

    private val button =
        ViewCompat.requireViewById<SbisCutButton>(itemView, R.id.obnera_design_company_adapter_more_item_button)

    init {
        button.setOnClickListener { onClick() }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The data must be a Boolean or the cast throws; PromocodeListAdapter puts its expanded
        // flag here, so true means the list is open.
        val collapsedKey = dataModel.data as Boolean
        button.mode = if (collapsedKey) SbisCutButtonMode.ARROW_UP else SbisCutButtonMode.MORE
    }


}
