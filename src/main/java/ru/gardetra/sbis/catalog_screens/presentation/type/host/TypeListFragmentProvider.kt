package ru.gardetra.sbis.catalog_screens.presentation.type.host

import android.os.Bundle
import android.os.Parcelable

import java.util.HashMap
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeCollectionStorageProvider
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeViewModel
import ru.gardetra.sbis.catalog_screens.presentation.type.TypeListFragmentContract
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Supplies the hierarchy list component with its starting query, data source and list fragment. It
 * is Parcelable so that HierarchyListFragment can keep it in its arguments. The list fragment
 * itself comes from the wrapped factory, which ties the list's results to the host's request key.
 */
@Parcelize
internal class TypeListFragmentProvider(
    private val listFactory: TypeListFragmentContract.NomenclatureTypeListFactory
) : ListComponentProvider<TypeViewModel, ParcelableTuple1<UUID>, TypeFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, PkAnchor>,
    Parcelable {

    override fun createInitialData(): InitialSettings<ParcelableTuple1<UUID>, PkAnchor, TypeFilter> {
        // The list starts at the root, with no identifier and no anchor, using the default type
        // filter. It pages forward in pages of 75.
        return InitialSettings(
            identifier = null,
            filter = createDefaultTypeFilter(),
            anchor = null,
            DirectionType.FORWARD,
            pageSize = 75
        )
    }

    override fun createStorageProvider(): CollectionStorageProvider<TypeViewModel, ParcelableTuple1<UUID>, TypeFilter, PkAnchor> {
        // The storage comes from a shared TypeCollectionStorageProvider instance rather than a new
        // one per list.
        return TypeCollectionStorageProvider.instance()
    }

    /**
     * The bundle is ignored, and every call delegates to the factory.
     */
    override fun create(bundle: Bundle?) = listFactory.create()

}
