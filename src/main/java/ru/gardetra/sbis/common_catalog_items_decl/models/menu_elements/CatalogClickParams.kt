/*
 * Bundles catalog click parameters; only catalogType and orderFlowType lack defaults, and both may
 * be null.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

data class CatalogClickParams(
    val catalogType: Int?,
    val orderFlowType: Int?,
    val createOrderAvailable: Boolean = false,
    val elementId: PositionId? = null,
    val folder: MenuListItemFolder? = null
)
