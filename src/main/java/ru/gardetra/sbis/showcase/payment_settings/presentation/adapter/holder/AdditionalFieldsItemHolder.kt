/*
 * Shows a nested data-binding item inside this row's frame. Each bind reads a Triple of the inner
 * item, the total count and this item's index. It then destroys the previous inner holder,
 * creates, binds and attaches a new one, and rounds the corners for a first or last position.
 * Last, it puts the new inner view into the frame. The new holder must be assigned before the
 * corner and view steps, because both read it.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedSideOutlineProvider
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.showcase.payment_settings.databinding.PaymentSettingsAdditionalFieldsItemBinding

internal class AdditionalFieldsItemHolder private constructor (
    binding: PaymentSettingsAdditionalFieldsItemBinding
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * Stays unset until the first bind and is replaced on every bind after that.
     */
    private lateinit var bindingHolder: DataBindingViewHolder

    private val container = binding.paymentSettingsAdditionalFieldsItemContainer

    constructor(parent: ViewGroup) : this(
        PaymentSettingsAdditionalFieldsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * second is the total count and third is the index. With a count of 3, index 0 is first and
     * index 2 is last. A single item (count 1, index 0) is both, so both sides are rounded. The
     * radius is 8dp, and the 4dp horizontal padding goes on the inner view, not on the container.
     */
    private fun manageBackgroundAndPadding(item: Triple<BindingItem<Any>, Int, Int>) {
        val isFirst: Boolean = item.third == 0
        val isLast: Boolean = item.second == item.third + 1
        val topCornerRadius = itemView.dp(8)
        container.setRoundedSideOutlineProvider(topCornerRadius, isFirst, isLast)
        val horizontalPadding = itemView.dp(4)
        bindingHolder.itemView.setHorizontalPadding(horizontalPadding)
    }

    /**
     * The inner holder is created with the container as its parent and bound with the inner item's
     * own data.
     */
    private fun createAndBindViewHolder(item: Triple<BindingItem<Any>, Int, Int>) : DataBindingViewHolder {
        val holder = item.first.createViewHolder(container)
        item.first.bindToViewHolder(item.first.data, holder)
        return holder
    }

    private fun updateViewElements() {
        // The cast needs the inflated root to be a FrameLayout, or it throws ClassCastException.
        val frameLayout = itemView as FrameLayout
        // Clearing the root first leaves the current inner view as its only child after each
        // rebind.
        frameLayout.removeAllViews()

        frameLayout.addView(bindingHolder.itemView)
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        val item: Triple<BindingItem<Any>, Int, Int> =
            model.data as Triple<BindingItem<Any>, Int, Int>

        // On the first bind the field is not yet set, so this cleanup is skipped. On later binds
        // the old inner holder is detached and destroyed before it is replaced.
        if (::bindingHolder.isInitialized) {
            bindingHolder.onDetach()
            bindingHolder.destroy()
        }

        bindingHolder = createAndBindViewHolder(item)
        bindingHolder.onAttach()
        manageBackgroundAndPadding(item)
        updateViewElements()
    }

}
