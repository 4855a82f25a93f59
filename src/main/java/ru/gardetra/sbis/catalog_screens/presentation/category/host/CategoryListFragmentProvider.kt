/*
 * Parcelable provider that gives HierarchyListFragment everything it needs for the category list.
 * It supplies the list fragment from the registered factory, the first-page settings, the
 * selection state derived from CategoryParams, and the generated storage provider. It keeps
 * listFactory and params as its fields.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category.host

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryCollectionStorageProvider
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryViewModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryParams
import ru.gardetra.sbis.catalog_screens.presentation.category.CategoryListFragmentContract
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.SelectionTypeFlags
import ru.gardetra.sbis.service.generated.Settings
import java.util.HashMap
import java.util.UUID

/**
 * Провайдер для окна выбора категории.
 */
@Parcelize
internal class CategoryListFragmentProvider(
    private val listFactory: CategoryListFragmentContract.CategoryListFactory,
    private val params: CategoryParams,
) : ListComponentProvider<CategoryViewModel, ParcelableTuple1<UUID>, CategoryFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, PkAnchor>, Parcelable {

    /**
     * The bundle is ignored, and each call asks the registered factory for a new list fragment.
     */
    override fun create(
        bundle: Bundle?
    ): ListComponentFragment<CategoryViewModel, CategoryFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {
        return listFactory.create()
    }

    /**
     * Starts with no identifier and an empty default filter, and loads forward in pages of 75
     * items.
     */
    override fun createInitialData(): InitialSettings<ParcelableTuple1<UUID>, PkAnchor, CategoryFilter> {
        return InitialSettings(
            identifier = null,
            filter = CategoryFilter(),
            direction = DirectionType.FORWARD,
            pageSize = 75
        )
    }

    override fun createSettings(): Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>> {
        return Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>().apply {
            // Set only for SingleSelect with a non-null selected value; MultiSelect, or
            // SingleSelect with selected null, gives a null markedKey.
            markedKey =
                (params as? CategoryParams.SingleSelect).let { it?.selected?.let { ParcelableTuple1(it) } }
            // Filled only from MultiSelect; for example, two selected UUIDs become two
            // ParcelableTuple1 entries, while any other params give an empty list.
            selection = SelectionData<ParcelableTuple1<UUID>>().apply {
                selected = ArrayListExt.asArrayList(
                    (params as? CategoryParams.MultiSelect)?.selected?.map { ParcelableTuple1(it) }
                        ?: emptyList()
                )
                isRecursive = true
                // The selection types hold only the LEAF flag.
                types = EnumFlags<SelectionTypeFlags>().apply {
                    append(SelectionTypeFlags.LEAF)
                }
            }
        }
    }

    override fun createStorageProvider():
        CollectionStorageProvider<CategoryViewModel, ParcelableTuple1<UUID>, CategoryFilter, PkAnchor> {
        // Uses the generated provider's instance() rather than building a new storage provider.
        return CategoryCollectionStorageProvider.instance()
    }
}
