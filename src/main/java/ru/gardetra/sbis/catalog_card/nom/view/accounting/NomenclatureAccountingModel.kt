/*
 * Immutable holder for a nomenclature's accounting data: type, VAT rate model and an optional
 * category that defaults to null.
 */
package ru.gardetra.sbis.catalog_card.nom.view.accounting

import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel

data class NomenclatureAccountingModel(
    val type: String?,
    val vatRateModel: VatRateModel?,
    val category: String? = null
)
