/*
 * View holder that inflates a swipeable card row, shows the card's type icon and number, and puts
 * a single red delete item in the swipe menu. The secondary constructor inflates the binding
 * against the parent without attaching it. bind rebuilds the menu on every call, so the delete
 * action always refers to the card currently bound.
 */
package ru.gardetra.sbis.showcase.payment_card_list.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import java.util.UUID
import ru.evlaria.user_payment.model.PaymentCard
import ru.evlaria.user_payment.model.PaymentCardType
import ru.evlaria.user_payment.model.getTypeRes
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.showcase.payment_card_list.databinding.PaymentCardListItemBinding
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Вью холдер для отображения платежной карты.
 *
 * @param binding биндинг для выбранного представления
 * @property onDeleteCardClick коллбек на удаление карты
 */
class PaymentCardHolder(
    binding: PaymentCardListItemBinding,
    private val onDeleteCardClick: (UUID, Int, Boolean) -> Unit
) : AbstractViewHolder<PaymentCard>(binding.root) {
    /**
     * The binding's root is the SwipeableLayout itself, so the item view and the swipe container
     * are one view.
     */
    private val swipeableLayout: SwipeableLayout = binding.root
    private val titleView: TextView = binding.paymentCardListItemTitle
    private val typeView: AppCompatImageView = binding.paymentCardListItemTypeImage

    /** @SelfDocumented */
    constructor(parent: ViewGroup, onDeleteCardClick: (UUID, Int, Boolean) -> Unit) :
            this(
                binding = PaymentCardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onDeleteCardClick = onDeleteCardClick
            )

    override fun bind(model: PaymentCard) {
        super.bind(model)
        val cardType = model.getTypeRes()
        if (cardType != null) {
            typeView.setImageResource(cardType)
        } else {
            // Holders are reused, so this clears an icon left over from a previous card when the
            // current card has no type resource.
            typeView.setImageDrawable(null)
        }
        titleView.text = model.number
        val item = IconItem(
                SwipeIcon(ru.gardetra.sbis.design.R.string.design_mobile_icon_swipe_delete),
                SwipeItemStyle.RED
        ) {
            // absoluteAdapterPosition is read when the item is tapped, not when the card is bound,
            // so it gives the row's position at that moment. The last argument is true only for
            // FAST_PAYMENT_SYSTEM cards.
            onDeleteCardClick.invoke(
                model.uuid,
                absoluteAdapterPosition,
                model.type == PaymentCardType.FAST_PAYMENT_SYSTEM
            )
        }
        swipeableLayout.menu = listOf(item)
    }
}
