/*
 * Describes how to open the category list screen and how to read what it returns. The contract
 * exposes a parcelable factory built from its request key and params, and that factory creates the
 * fragment through CategoryListFragment.newInstance. extractResult leaves the Bundle parsing to
 * CategoryListFragment.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category

import android.os.Bundle
import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryViewModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryParams
import ru.gardetra.sbis.catalog_screens.presentation.category.ui.CategoryListFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.service.generated.PathModel

internal class CategoryListFragmentContract(
    override val requestKey: String = CATEGORY_LIST_DEFAULT_REQUEST_KEY,
    val params: CategoryParams
) : DefaultFragmentContract<CategoryListFragmentContract.ListFactory, CategoryFragmentResult>() {

    /**
     * Every access returns a new ListFactory holding the same requestKey and params.
     */
    override val factory: ListFactory
        get() = ListFactory(requestKey, params)

    override fun extractResult(data: Bundle): CategoryFragmentResult {
        return CategoryListFragment.extractResult(data)
    }

    /**
     * Because it is Parcelable, a factory can be stored in a Bundle and used later to build the
     * fragment.
     */
    interface CategoryListFactory : Parcelable {
        fun create(): ListComponentFragment<CategoryViewModel, CategoryFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>
    }

    @Parcelize
    class ListFactory(private val requestKey: String, private val params: CategoryParams) : CategoryListFactory {
        override fun create(): ListComponentFragment<CategoryViewModel, CategoryFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {
            return CategoryListFragment.newInstance(requestKey, params)
        }
    }
}

/**
 * Used when a caller gives no requestKey, so every such contract shares this one key.
 */
private const val CATEGORY_LIST_DEFAULT_REQUEST_KEY = "CATEGORY_LIST_DEFAULT_REQUEST_KEY"
