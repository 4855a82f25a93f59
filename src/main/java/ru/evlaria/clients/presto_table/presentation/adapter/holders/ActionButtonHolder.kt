/*
 * Shows one full-width action button in the table list and turns a tap into an
 * ActionButtonClickModel for onClick. The public constructor builds an SbisButton that fills the
 * parent's width and wraps its height, and the private one wraps that button. Each bind sets the
 * title from the ActionButtonItem, picks the button state and replaces the click listener, so a
 * recycled holder reports the item it last showed.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.ViewGroup
import android.widget.FrameLayout
import ru.evlaria.clients.presto_table.presentation.adapter.ActionButtonClickModel
import ru.evlaria.clients.presto_table.presentation.model.ActionButtonItem
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/** [AbstractViewHolder] кнопки основного действия (оформить заказ, оплатить) в списке стола. */
internal class ActionButtonHolder private constructor(
    private val button: SbisButton,
    private val onClick: (ActionButtonClickModel) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(button) {

    constructor(parent: ViewGroup, onClick: (ActionButtonClickModel) -> Unit) : this(
        SbisButton(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        },
        onClick
    )

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // Any other item type throws a ClassCastException here.
        val item = dataModel.data as ActionButtonItem
        button.setTitleRes(item.buttonTextResId)
        // Пока действие выполняется, кнопка показывает прогресс и не нажимается.
        button.state = if (item.isAdapterEnabled) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
        button.setOnClickListener {
            // The position is read at tap time, not at bind, so it follows later list moves.
            onClick(ActionButtonClickModel(bindingAdapterPosition, item.typeId, item.saleId))
        }
    }
}
