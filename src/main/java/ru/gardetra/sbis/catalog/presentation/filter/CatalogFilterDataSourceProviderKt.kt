/*
 * Connects the catalog filter data source to fragments. A ViewModel factory creates or reuses the
 * source per store owner, and the subscription helper turns each finished filter result bundle
 * into a CatalogFilterModel for the caller.
 */
@file:JvmName("CatalogFilterDataSourceProviderKt")

package ru.gardetra.sbis.catalog.presentation.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.catalog.CatalogPlugin
import ru.gardetra.sbis.design.filter.SbisFilterComponent

/**
 * Подписаться на результат работы меню фильтра [SbisFilterComponent]
 */
fun Fragment.subscribeToCatalogFilterResult(callback: (CatalogFilterModel) -> Unit) {
    // Resolved once, before subscribing, so every callback reads the bundle through the same
    // ViewModel instance from this fragment's store.
    val dataSource = getOrCreateDataSource()
    SbisFilterComponent.subscribeFilterFinished(
        lifecycleOwner = viewLifecycleOwner,
        filterFragmentManager = childFragmentManager
    ) { callback(dataSource.extract(it)) }
}

internal fun ViewModelStoreOwner.getOrCreateDataSource(): CatalogFilterDataSource =
    ViewModelProvider(
        this,
        factory = object : ViewModelProvider.Factory {
            // modelClass is not checked. The cast holds because this factory is only ever asked
            // for CatalogFilterDataSource.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = with(CatalogPlugin.catalogSingletonComponent) {
                CatalogFilterDataSource(
                    warehouseFeature = warehouseFeature(),
                    ourOrgFeature = ourOrgFeature()
                ) as T
            }
        }
    )[CatalogFilterDataSource::class.java]

private const val CATALOG_FILTER_ITEM_WAREHOUSE = "Warehouse"
private const val CATALOG_FILTER_ITEM_OURORG = "Organization"
