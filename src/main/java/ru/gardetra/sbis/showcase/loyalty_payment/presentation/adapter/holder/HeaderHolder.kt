/*
 * Renders the loyalty-payment header: a title, a login link for guests and a bonus balance for
 * signed-in users. The login click listener is set once in init, so rebinding keeps it. bind
 * recomputes the text and visibility from a HeaderData on each call. The login link and the bonus
 * group are never visible together, since the link needs isAuthorized to be false and the group
 * needs it to be true.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentHeaderItemBinding

class HeaderHolder(
    parent: ViewGroup,
    onLoginClick: () -> Unit,
    binding: LoyaltyPaymentHeaderItemBinding =
        LoyaltyPaymentHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val titleView: SbisTextView = binding.loyaltyPaymentHeaderTitle
    private val loginView: SbisTextView = binding.loyaltyPaymentHeaderLogin
    private val bonusValueView: SbisTextView = binding.loyaltyPaymentHeaderBonusValue
    private val bonusGroup: Group = binding.loyaltyPaymentHeaderBonusGroup

    init {
        loginView.setOnClickListener {
            onLoginClick.invoke()
        }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val model = dataModel.data as HeaderData

        titleView.text = model.title
        // The login link appears only when the user is not authorized.
        loginView.visibility = if (!model.isAuthorized) VISIBLE else GONE
        // The text is set on every bind, even when the group holding it is hidden.
        bonusValueView.text = model.bonusValue.formatFloor()
        // Shown only for an authorized user with a positive balance. For example, bonusValue 0, or
        // an unauthorized user with 150, hides it.
        bonusGroup.visibility =
            if (model.isAuthorized && model.bonusValue > 0) VISIBLE else GONE
    }

    /**
     * bind expects this payload in BaseItem.data and casts to it directly, so any other type
     * throws ClassCastException.
     */
    data class HeaderData(
        val title: String,
        val bonusValue: Int,
        val isAuthorized: Boolean
    )
}
