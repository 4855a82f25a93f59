/*
 * Turns a tap on a sale nomenclature into a presenter call. The PurchaseData argument is ignored.
 * Instead, the id of the nomenclature captured at construction is converted to Long and sent as
 * NomenclatureItemClickBy.Sale.
 */
package ru.evlaria.clients.presto_table.presentation.presenter

import ru.evlaria.clients.presto_table.presentation.adapter.NomenclatureItemClickBy
import ru.obnera.models.model.order_from_table.TableSaleNomenclature
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData

/**
 * Обработчик нажатия на номенклатуру продажи
 * (ничего не делает, если у номенклатуры нет идентификатора)
 */
internal class SaleNomenclatureClickHandler(
    private val nomenclature: TableSaleNomenclature,
    private val presenter: PrestoTableActionsPresenter,
) : (PurchaseData) -> Unit {

    override fun invoke(data: PurchaseData) {
        // A null id returns early, so the presenter is not called for a nomenclature without an
        // identifier.
        val saleId: Long = nomenclature.id?.toLong() ?: return
        presenter.onNomenclatureItemClick(
            NomenclatureItemClickBy.Sale(saleId)
        )
    }
}
