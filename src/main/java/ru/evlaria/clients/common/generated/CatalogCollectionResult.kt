/*
 * Bundles the filter that was applied with the company type, an optional catalog type, a haveMore
 * flag and a list of menu items.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.ArrayList
import ru.gardetra.sbis.saby_menu.generated.MenuListItem
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

/**
 * Because every property has a default, the constructor can be called with no arguments, which
 * yields a SHOP result with no items.
 */
@Keep
data class CatalogCollectionResult constructor(
        var filter: CatalogCollectionFilter = CatalogCollectionFilter(),
        var companyType: CompanyType = CompanyType.SHOP,
        var catalogType: CatalogType? = null,
        var haveMore: Boolean = false,
        var result: ArrayList<MenuListItem> = arrayListOf()
)
