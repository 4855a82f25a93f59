/*
 * Creates and fills the header row of the address search list. createViewHolder inflates the
 * header layout, and bindToViewHolder passes the model to the holder, which shows the name with
 * its search matches highlighted.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.address_chooser.databinding.AddressChooserSearchHeaderItemBinding
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModelSearchFields
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * [ViewHolderHelper] для шапки справочника адресного классификатора.
 */
internal class AddressChooserListHeaderViewHolderHelper : ViewHolderHelper<HAddressViewModel, AddressChooserListHeaderViewHolderHelper.AddressChooserListHeaderViewHolder> {
    override fun bindToViewHolder(
        data: HAddressViewModel,
        viewHolder: AddressChooserListHeaderViewHolder,
    ) = viewHolder.bind(data)

    /**
     * attachToRoot is false because the RecyclerView adds the returned view itself. The parent is
     * passed only so that layout parameters are resolved against it.
     */
    override fun createViewHolder(parentView: ViewGroup): AddressChooserListHeaderViewHolder =
        AddressChooserListHeaderViewHolder(
            AddressChooserSearchHeaderItemBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false
            )
        )

    /**
     * [RecyclerView.ViewHolder] для шапки справочника адресного классификатора.
     */
    class AddressChooserListHeaderViewHolder(
        private val binding: AddressChooserSearchHeaderItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Метод привязки модели шапки к элементу списка.
         *
         * @param address - модель шапки справочника.
         */
        fun bind(address: HAddressViewModel) {
            with(binding) {
                // Highlights for the NAME field arrive as pairs, and each pair becomes an Int
                // range: for example, a pair (0, 4) becomes 0..4. When searchHighlights holds no
                // entry for NAME, null is passed on as the ranges argument.
                addressChooserSearchHeaderItemTitle.setTextWithHighlightRanges(
                    address.name,
                    address.searchHighlights[HAddressViewModelSearchFields.NAME]
                        ?.map { it.field0.toInt()..it.field1.toInt() }
                )
            }
        }
    }
}
