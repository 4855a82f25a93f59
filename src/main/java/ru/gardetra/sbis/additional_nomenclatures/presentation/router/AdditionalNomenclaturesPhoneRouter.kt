/*
 * Opens the catalog item details screen on phones. It takes the fragment from the dependency and
 * adds it to the overlay container with a back stack entry and right-in/right-out animations. A
 * tag unique to each router instance lets it tell whether its details fragment is already shown.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.router

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import java.util.UUID

/**
 * Роутер доп номенклатуры (конкретная реализация для мобилок)
 */
internal class AdditionalNomenclaturesPhoneRouter(
    private val dependency: AdditionalNomenclaturesDependency,
    androidComponent: AndroidComponent
) :
    AbstractRouter(androidComponent), AdditionalNomenclaturesRouter {

    /**
     * The random UUID makes the tag differ between router instances, so one router's check ignores
     * fragments added by another.
     */
    private val catalogItemDetailsAddNomFragmentTag =
        "CATALOG_ITEM_DETAILS_ADD_NOM_FRAGMENT_TAG_${UUID.randomUUID()}"

    override fun toNomenclatureDetails(params: CatalogDetailsBy) {
        // This assumes the activity is a FragmentActivity; any other activity makes the cast throw
        // a ClassCastException.
        val supportFragmentManager =
            (androidComponent.activity as FragmentActivity).supportFragmentManager
        // If a fragment with this tag is already present, the call returns, so repeated taps do
        // not stack a second details screen.
        if (supportFragmentManager.findFragmentByTag(catalogItemDetailsAddNomFragmentTag) != null) return
        addFragmentWithBackStack(
            supportFragmentManager,
            dependency.getCatalogItemDetailsFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            catalogItemDetailsAddNomFragmentTag
        )
    }
}
