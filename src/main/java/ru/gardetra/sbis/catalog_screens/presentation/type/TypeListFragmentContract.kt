/*
 * Connects callers to the nomenclature type list screen through the DefaultFragmentContract
 * pattern. A Parcelable factory builds the list fragment for the contract's request key, and
 * extractResult turns a returned Bundle into a NomenclatureTypeListResult. Because the factory is
 * Parcelable, it can be stored inside another Parcelable, such as a list provider, and used to
 * create the fragment later.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type

import android.os.Bundle
import android.os.Parcelable

import java.util.HashMap
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeViewModel
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.TypeListFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.service.generated.PathModel

internal class TypeListFragmentContract(
    override val requestKey: String = "NOMENCLATURE_TYPE_LIST_DEFAULT_REQUEST_KEY"
) : DefaultFragmentContract<TypeListFragmentContract.ListFactory, NomenclatureTypeListResult>() {

    @Parcelize
    class ListFactory(private val requestKey: String): NomenclatureTypeListFactory {
        /**
         * The request key is passed to the fragment so that its result is delivered under the key
         * this contract listens on.
         */
        override fun create() = TypeListFragment.newInstance(requestKey)
    }

    /**
     * Extends Parcelable so that an implementation can travel inside bundles and other Parcelable
     * holders.
     */
    interface NomenclatureTypeListFactory : Parcelable {
        fun create(): ListComponentFragment<TypeViewModel, TypeFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>
    }

    /**
     * Each read builds a new ListFactory from the current requestKey.
     */
    override val factory: ListFactory get() {
        return ListFactory(requestKey)
    }

    override fun extractResult(data: Bundle): NomenclatureTypeListResult {
        // Parsing is delegated to the fragment, which keeps the Bundle layout in one place.
        return TypeListFragment.extractResult(data)
    }
}
