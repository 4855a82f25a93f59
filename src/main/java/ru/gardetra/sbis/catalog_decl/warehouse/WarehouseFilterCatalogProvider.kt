/*
 * Lets the design filter use the warehouse choice screen as one of its catalogs.
 * getWarehouseFilterCatalogModel builds a SbisFilterCatalogModel whose value lists the warehouses
 * already selected and whose provider opens warehouseChoiceFragment with their ids preselected.
 * When the filter later asks for the screen, the provider takes the ids from the model's current
 * value, not from the ids set at build time. Calls into the opened screen reach it only if the
 * fragment implements SbisFilterCatalogDataManager.
 */
package ru.gardetra.sbis.catalog_decl.warehouse

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.warehouse.data.WarehouseParams
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/** Выбранный в фильтре склад. */
@Parcelize
data class WarehouseFilterSelectionItem(val id: Long, val uuid: UUID, val title: String) : Parcelable, Serializable

/** Открывает выбор склада как каталог фильтра. */
private class WarehouseFilterCatalogProvider(
    private val feature: WarehouseFeature,
    private val params: WarehouseParams
) : SbisFilterCatalogProvider<Fragment, WarehouseFilterSelectionItem> {

    /**
     * Rebuilt on every request from the model passed in, so the screen always opens with the
     * filter's latest selection.
     */
    override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, WarehouseFilterSelectionItem> =
        object : SbisFilterCatalogFragmentFactory<Fragment, WarehouseFilterSelectionItem> {
            // Example: if the model holds items with ids 3 and 7, the screen opens with
            // preselectedIds [3, 7], whatever ids params carried before.
            override fun getFragment(catalogModel: SbisFilterCatalogModel<Fragment, WarehouseFilterSelectionItem>): Fragment =
                feature.warehouseChoiceFragment(params.copy(preselectedIds = catalogModel.value.map { it.value.id }))
        }

    override val catalogDataController: SbisFilterCatalogDataController<Fragment> =
        object : SbisFilterCatalogDataController<Fragment> {
            // A fragment that is not a SbisFilterCatalogDataManager is skipped without error, and
            // the interaction lambda does not run for it.
            override fun interactCatalog(fragment: Fragment, interaction: (SbisFilterCatalogDataManager) -> Unit) {
                (fragment as? SbisFilterCatalogDataManager)?.let(interaction)
            }
        }
}

/** Модель фильтра по складу; [selected] - уже выбранные склады. */
fun WarehouseFeature.getWarehouseFilterCatalogModel(
    title: SbisFilterStringProvider,
    key: String,
    params: WarehouseParams,
    selected: List<WarehouseFilterSelectionItem>? = null
): SbisFilterCatalogModel<Fragment, WarehouseFilterSelectionItem> =
    SbisFilterCatalogModel(
        title = title,
        key = key,
        provider = WarehouseFilterCatalogProvider(
            feature = this,
            params = params.copy(preselectedIds = selected?.map { it.id }.orEmpty())
        ),
        value = selected?.map {
            // Each selected warehouse becomes a selector item titled with its stored title and
            // carrying the item as value; null selected gives an empty list, matching the empty
            // preselectedIds above.
            SbisFilterSelectorItem(title = SbisFilterStringProvider.Value(it.title), value = it)
        } ?: listOf()
    )
