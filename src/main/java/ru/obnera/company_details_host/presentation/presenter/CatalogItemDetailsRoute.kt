/*
 * Holds a CatalogDetailsBy value and, when invoked with a router, opens the catalog item details
 * screen for it through toCatalogItemDetails.
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/**
 * Описание класса обеспечивает навигацию при открытии информации о номенклатуре.
 */
internal class CatalogItemDetailsRoute(private val by: CatalogDetailsBy) : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        router.toCatalogItemDetails(by)
    }
}
