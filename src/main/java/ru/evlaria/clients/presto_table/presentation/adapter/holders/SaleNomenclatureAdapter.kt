package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.ViewGroup
import ru.obnera.models.model.order_from_table.TableSaleNomenclature
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter

/**
 * Список позиций счёта внутри строки счёта. Нажатие на любую позицию передаётся в [onItemClick].
 */
internal class SaleNomenclatureAdapter :
    AbstractListAdapter<TableSaleNomenclature, SaleNomenclatureHolder>() {

    /** Обработчик нажатия на позицию; заменяется при каждой привязке строки счёта. */
    var onItemClick: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaleNomenclatureHolder =
        SaleNomenclatureHolder(parent) { onItemClick() }
}
