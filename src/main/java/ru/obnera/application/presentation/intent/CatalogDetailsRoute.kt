/*
 * Navigation step that, when invoked with the main router, opens the details screen for the
 * catalog item described by the stored parameters.
 */
package ru.obnera.application.presentation.intent

import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/** Открыть карточку элемента каталога */
internal class CatalogDetailsRoute(
    private val details: CatalogDetailsBy
) : (SabyClientsMainRouter) -> Unit {

    override fun invoke(router: SabyClientsMainRouter) {
        router.toCatalogItemDetails(details)
    }
}
