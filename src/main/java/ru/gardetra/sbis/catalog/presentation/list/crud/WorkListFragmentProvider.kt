/*
 * Supplies a list component for work-type nomenclature, and can be passed as a Parcelable. create
 * builds the list fragment and gives it a WorkFilterMapperCallback, which turns the catalog filter
 * model and search text into a WorkTypeFilter. createInitialData uses the constructor's
 * searchQuery as the search for the first load. Storage is obtained from
 * WorkTypeCollectionStorageProvider, and settings keep the interface default.
 */
package ru.gardetra.sbis.catalog.presentation.list.crud

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.NomenclatureViewModel
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.WorkTypeCollectionStorageProvider
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.WorkTypeFilter
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.list.NomenclatureListContract
import ru.gardetra.sbis.catalog.presentation.list.ui.NomenclatureListFragment
import ru.gardetra.sbis.catalog_common.data.items.toController
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.model.generated.SortMode
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Провайдер для компонента списка услуг
 *
 * @property listContractProvider провайдер контракта взаимодействия списка
 * @property viewConfig конфигурация вида списка
 * @property isRetail режим работы в рознице
 * @property searchQuery строка поиска
 */
@Parcelize
internal class WorkListFragmentProvider(
    private val listContractProvider: NomenclatureListContract.Provider,
    private val viewConfig: CatalogFeature.CatalogListViewConfig,
    private val isRetail: Boolean,
    private val searchQuery: String? = null,
) : ListComponentProvider<NomenclatureViewModel, ParcelableTuple1<UUID>, WorkTypeFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, PkAnchor>,
    Parcelable {

    /**
     * The bundle argument is not used. The fragment receives the same contract provider, view
     * config and retail flag held by this provider, plus a new mapper callback for filter button
     * presses.
     */
    override fun create(bundle: Bundle?): NomenclatureListFragment<WorkTypeFilter> =
        NomenclatureListFragment.newInstance(
            listContractProvider,
            viewConfig,
            isRetail,
            WorkFilterMapperCallback()
        )

    /**
     * Type arguments match the class's model, key, filter and anchor types, so the storage and the
     * fragment share WorkTypeFilter.
     */
    override fun createStorageProvider(): CollectionStorageProvider<NomenclatureViewModel, ParcelableTuple1<UUID>, WorkTypeFilter, PkAnchor> =
        WorkTypeCollectionStorageProvider.instance()

    /**
     * Only delegates to super, so the interface's default settings apply unchanged.
     */
    override fun createSettings(): Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>? = super.createSettings()

    /**
     * A null searchQuery leaves the filter's search null. The other arguments are passed as
     * literal values.
     */
    override fun createInitialData(): InitialSettings<ParcelableTuple1<UUID>, PkAnchor, WorkTypeFilter> =
        InitialSettings(
            null,
            WorkTypeFilter().apply { search = searchQuery },
            null,
            DirectionType.FORWARD,
            90L
        )

    /**
     * Мэппер модели фильтра списка услуг
     */
    @Parcelize
    class WorkFilterMapperCallback : FilterMapperCallback<WorkTypeFilter> {
        // shouldSearchInFolders is ignored here, and only the search text and sort are mapped.
        override fun onButtonClick(
            filterModel: CatalogFilterModel,
            searchString: String?,
            shouldSearchInFolders: Boolean
        ): WorkTypeFilter {
            // Builds a fresh filter on each click. A blank string such as "  " becomes null, the
            // same as passing no search.
            return WorkTypeFilter().also { result ->
                result.search = searchString?.takeIf { it.isNotBlank() }
                // If the filter model has no sort, a default SortMode() is used instead of null.
                result.sort = filterModel.sort?.toController() ?: SortMode()
            }
        }
    }
}
