/*
 * Shows one position of a sale: its name and its count, which is visible only above one. Every
 * click calls the callback supplied by the owning adapter, and that callback takes no arguments.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.evlaria.clients.presto_table.databinding.PrestoTableSaleNomenclatureBinding
import ru.obnera.models.model.order_from_table.TableSaleNomenclature
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.util.setNotInvisible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

internal class SaleNomenclatureHolder private constructor(
    binding: PrestoTableSaleNomenclatureBinding,
    private val onItemClick: () -> Unit
) : AbstractViewHolder<TableSaleNomenclature>(binding.root) {

    private val nameView: SbisTextView = binding.prestoTableSaleNomenclatureName
    private val countView: SbisTextView = binding.prestoTableSaleNomenclatureCount

    /**
     * Only public way to build the holder. The binding is inflated here and is not attached to
     * parent.
     */
    constructor(parent: ViewGroup, onItemClick: () -> Unit) : this(
        binding = PrestoTableSaleNomenclatureBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemClick = onItemClick,
    )

    override fun bind(model: TableSaleNomenclature) {
        super.bind(model)
        nameView.text = model.name
        // The quantity is truncated toward zero, so 1.9 becomes 1 and 2.5 becomes 2. Only a
        // truncated count above one is passed to setNotInvisible as true.
        val countText = model.quantity.toInt()
        countView.text = countText.toString()
        countView.setNotInvisible(countText > 1)

        itemView.setOnClickListener {
            onItemClick()
        }
    }
}
