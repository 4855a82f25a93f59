/*
 * Gives other modules the item details screen through CatalogItemDetailsFragmentProvider; each
 * call builds a new fragment from the given CatalogDetailsBy via
 * CatalogItemDetailsFragment.newInstance, and the feature keeps no state.
 */
package ru.gardetra.sbis.catalog_item_details.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsFragment
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider

/**
 * Фича экрана карточки позиции каталога.
 */
internal class CatalogItemDetailsFeature : CatalogItemDetailsFragmentProvider {

    override fun getCatalogItemDetailsFragment(paramBy: CatalogDetailsBy): Fragment =
        CatalogItemDetailsFragment.newInstance(paramBy)
}
