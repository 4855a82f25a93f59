/*
 * Binds one company row of the chain list. The item's data must itself be a BaseItem wrapping a
 * Company. The row shows that company's short address, or its name when the address is blank, and
 * reports the company's UUID through the callback on tap. The public constructor inflates the row
 * layout against the parent without attaching it, and the private one receives that binding.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.chain

import android.view.LayoutInflater
import android.view.ViewGroup

import java.util.UUID

import ru.obnera.design_company_adapter.databinding.SabyClientsDesignCompanyAdapterChainContainerItemBinding
import ru.obnera.models.model.Company
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class ChainItemHolder private constructor(
    binding: SabyClientsDesignCompanyAdapterChainContainerItemBinding,
    private val onItemClick: (UUID) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    constructor(parent: ViewGroup, onItemClick: (UUID) -> Unit) : this(
        binding = SabyClientsDesignCompanyAdapterChainContainerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onItemClick = onItemClick
    )

    private val addressView: SbisTextView =
        binding.sabyClientsDesignCompanyAdapterChainItemAddress

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // This is an unchecked cast, so a row of this type must carry a BaseItem<Company>. With
        // any other payload, reading the company fields below fails at bind time.
        val baseItem = dataModel.data as BaseItem<Company>
        // Если короткий адрес пуст, показываем название компании
        val shortAddress = (baseItem.data).address.shortAddress
        // For example, a blank or whitespace-only short address shows the company name instead.
        val itemAddress = if (shortAddress.isBlank()) (baseItem.data).name else shortAddress
        addressView.text = itemAddress
        // The listener is replaced on every bind, so a recycled view reports the UUID of the
        // company it currently shows.
        itemView.setOnClickListener { onItemClick.invoke((baseItem.data).uuid) }
    }
}
