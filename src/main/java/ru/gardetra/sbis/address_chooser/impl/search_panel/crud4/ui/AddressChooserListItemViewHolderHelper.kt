/*
 * Creates and fills an address row of the search list. The holder shows the address name with its
 * NAME-field matches highlighted, the same way the header row does, and then sets the title
 * padding from theme offsets.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.address_chooser.databinding.AddressChooserSearchAddressItemBinding
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModelSearchFields
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * [ViewHolderHelper] для строки справочника адресного классификатора.
 */
internal class AddressChooserListItemViewHolderHelper : ViewHolderHelper<HAddressViewModel, AddressChooserListItemViewHolderHelper.AddressChooserListItemViewHolder> {
    override fun bindToViewHolder(
        data: HAddressViewModel,
        viewHolder: AddressChooserListItemViewHolder,
    ) = viewHolder.bind(data)

    /**
     * The view is inflated without attaching, because the RecyclerView adds it itself.
     */
    override fun createViewHolder(parentView: ViewGroup): AddressChooserListItemViewHolder =
        AddressChooserListItemViewHolder(AddressChooserSearchAddressItemBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        ))

    class AddressChooserListItemViewHolder(private val binding: AddressChooserSearchAddressItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Метод привязки модели дочернего адреса к элементу списка.
         *
         * @param address - модель дочернего адреса.
         */
        fun bind(address: HAddressViewModel) {
            with(binding) {
                // Each highlight pair is converted to an Int range. If searchHighlights has no
                // NAME entry, the ranges argument is null.
                addressChooserSearchAddressItemTitle.setTextWithHighlightRanges(
                    address.name,
                    address.searchHighlights[HAddressViewModelSearchFields.NAME]
                        ?.map { it.field0.toInt()..it.field1.toInt() }
                )

                // Inside apply the receiver is the context, so the offsets are resolved in pixels
                // for this view's context.
                binding.root.context.apply {
                    // Horizontal padding is the sum of two offsets. For example, if XL resolved to
                    // 24 px and M to 12 px, left and right would each get 36 px, while top and
                    // bottom would get 12 px.
                    val horizontalMargin =
                        Offset.XL.getDimenPx(this) + Offset.M.getDimenPx(this)
                    val verticalMargin = Offset.M.getDimenPx(this)

                    // Padding is set on every bind, so a recycled holder always ends up with the
                    // same padding, whatever it had before.
                    addressChooserSearchAddressItemTitle.updatePadding(
                        left = horizontalMargin,
                        right = horizontalMargin,
                        top = verticalMargin,
                        bottom = verticalMargin
                    )
                }
            }
        }
    }
}
