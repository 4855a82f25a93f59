/*
 * Holds the catalog filter menu's items as a ViewModel and converts between CatalogFilterModel and
 * the filter UI's per-item models. refreshFilter builds the item list from a model, preselecting
 * its warehouse and organization, and publishes it through itemsStream. extract reads a finished
 * filter's bundle back into a model. Both go through the same two builder methods, so an item
 * whose feature is null is absent from the list and always comes back from extract as null.
 */
package ru.gardetra.sbis.catalog.presentation.filter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.getWarehouseFilterCatalogModel
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFilterSelectionItem
import ru.gardetra.sbis.catalog_decl.warehouse.data.WarehouseParams
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.our_organisations.feature.getOurOrgFilterCatalogModel
import ru.gardetra.sbis.our_organisations.feature.OurOrgFilterSelectionItem
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature

internal class CatalogFilterDataSource(
    private val warehouseFeature: WarehouseFeature?,
    private val ourOrgFeature: OurOrgFeature?
) : ViewModel(), SbisFilterDataSource {

    /**
     * Starts empty, so the menu shows nothing until refreshFilter is called.
     */
    private val items = MutableStateFlow<List<SbisFilterItemModel<*>>>(listOf())
    override val itemsStream: MutableStateFlow<List<SbisFilterItemModel<*>>>
        get() = items

    /**
     * Returns null when the warehouse feature is absent. With a non-null argument, the item is
     * preselected with a single selection entry built from its id and name, with
     * UUIDUtils.NIL_UUID in the second position. With null, no preselection list is passed.
     */
    private fun warehouse(
        warehouse: CatalogFilterModel.Warehouse? = null
    ): SbisFilterCatalogModel<Fragment, WarehouseFilterSelectionItem>? =
        warehouseFeature?.let { feature ->
            feature.getWarehouseFilterCatalogModel(
                SbisFilterStringProvider.Res(R.string.catalog_filter_warehouse_title),
                "Warehouse",
                WarehouseParams(
                    catalogsToShow = listOf("Catalog"),
                    mergeUnloading = true,
                    useRemainings = false,
                    warehouseStates = listOf("Catalog")
                ),
                warehouse?.let { listOf(WarehouseFilterSelectionItem(it.id, UUIDUtils.NIL_UUID, it.name)) }
            )
        }

    /**
     * Mirrors warehouse() for organizations, with the same null rules.
     */
    private fun organization(
        organization: CatalogFilterModel.Organization? = null
    ): SbisFilterCatalogModel<Fragment, OurOrgFilterSelectionItem>? =
        ourOrgFeature?.let { feature ->
            feature.getOurOrgFilterCatalogModel(
                SbisFilterStringProvider.Res(R.string.catalog_filter_organization_title),
                "Organization",
                OurOrgParams(
                    disableAddButton = false,
                    includePersons = true,
                    enabledSelectFolder = true,
                    accesses = listOf("Catalog")
                ),
                organization?.let { listOf(OurOrgFilterSelectionItem(organization.id, UUIDUtils.NIL_UUID, organization.name)) }
            )
        }

    /**
     * Calls the builders without preselection only to read the bundle. Each field takes the id and
     * title of the first selected value, so extra selections are ignored and an empty or missing
     * selection gives null.
     */
    fun extract(bundle: Bundle): CatalogFilterModel =
        CatalogFilterModel(
            warehouse = warehouse()
                ?.getValue(bundle)
                ?.firstOrNull()
                ?.value
                ?.let {
                    CatalogFilterModel.Warehouse(
                        id = it.id,
                        name = it.title
                    )
                },
            organization = organization()
                ?.getValue(bundle)
                ?.firstOrNull()
                ?.value
                ?.let {
                    CatalogFilterModel.Organization(
                        id = it.id,
                        name = it.title
                    )
                }
        )

    /**
     * Replaces the whole list. listOfNotNull drops items whose feature is absent, so the list
     * holds zero to two entries, with the warehouse first.
     */
    fun refreshFilter(filter: CatalogFilterModel) {
        items.value = listOfNotNull(
            warehouse(warehouse = filter.warehouse),
            organization(organization = filter.organization)
        )
    }

}
