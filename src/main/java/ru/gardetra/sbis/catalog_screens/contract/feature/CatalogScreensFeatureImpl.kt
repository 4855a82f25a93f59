/*
 * Implements the catalog screens feature by handing each request to a concrete fragment, component
 * or fragment contract from the presentation layer. The class has no fields, so nothing is shared
 * between calls and every call builds a new object. Fragment factories forward their arguments to
 * the fragment's newInstance. Components receive the host fragment plus the caller's parameters.
 * Contracts are constructed with no arguments.
 */
package ru.gardetra.sbis.catalog_screens.contract.feature

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_decl.screens.balance.NomBalanceParams
import ru.gardetra.sbis.catalog_decl.screens.catalog_add_menu.CatalogAddMenuComponent
import ru.gardetra.sbis.catalog_decl.screens.catalog_add_menu.CatalogAddMenuFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryMostUsedComponent
import ru.gardetra.sbis.catalog_decl.screens.packs.NomPacksComponentInterface
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragment
import ru.gardetra.sbis.catalog_screens.presentation.catalog_add_menu.CatalogAddMenuComponentImpl
import ru.gardetra.sbis.catalog_screens.presentation.category.host.CategoryHostFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.category.most_used_component.CategoryMostUsedComponentImpl
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.CodesListFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.folder.CatalogFolderFragment
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedGroupFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedTypeFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.type.host.TypeFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksComponent
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateFragmentContract

/** См. [CatalogScreensFeature] */
class CatalogScreensFeatureImpl : CatalogScreensFeature {

    /**
     * The optional parent UUID and the swipe-back flag are forwarded unchanged, so a null
     * parentUUID reaches the folder fragment as null.
     */
    override fun folderFragment(
        parentUUID: UUID?,
        swipeBackEnable: Boolean
    ): Fragment {
        return CatalogFolderFragment.newInstance(
            parentUUID,
            swipeBackEnable
        )
    }

    /**
     * The component is bound to the given fragment and given the caller's onResult. It is returned
     * typed as the declared interface, so callers see only that interface.
     */
    override fun getCategoryMostUsedComponent(
        fragment: Fragment,
        onResult: (CategoryModel) -> Unit
    ): CategoryMostUsedComponent {
        return CategoryMostUsedComponentImpl(
            fragment,
            onResult
        )
    }

    override fun nomBalanceFragment(params: NomBalanceParams): Fragment {
        return NomBalanceFragment.newInstance(params)
    }

    /**
     * isRetail is only passed on to the component constructor; this method does not interpret it.
     */
    override fun nomPacksComponent(
        fragment: Fragment,
        isRetail: Boolean
    ): NomPacksComponentInterface {
        return NomPacksComponent(fragment, isRetail)
    }

    /**
     * Like the other contract getters below, this returns a newly constructed contract on every
     * call rather than a cached one, so a caller that needs one shared instance must hold on to
     * it.
     */
    override fun codesListFragmentContract(): CodesListFragmentContract {
        return CodesListFragmentContract()
    }

    override fun getCategoryFragmentContract(): CategoryHostFragmentContract {
        return CategoryHostFragmentContract()
    }

    override fun getTypeFragmentContract(): TypeFragmentContract {
        return TypeFragmentContract()
    }

    override fun markedGroupChoiceFragmentContract(): MarkedGroupFragmentContract {
        return MarkedGroupFragmentContract()
    }

    override fun markedTypeChoiceFragmentContract(): MarkedTypeFragmentContract {
        return MarkedTypeFragmentContract()
    }

    override fun vatRateFragmentContract(): VatRateFragmentContract {
        return VatRateFragmentContract()
    }

    /**
     * Same pattern as the most-used category component: the host fragment and the caller's result
     * callback go straight into the implementation, which is returned as the declared interface.
     */
    override fun catalogAddMenuComponent(
        fragment: Fragment,
        onResult: (CatalogAddMenuFragmentResult) -> Unit
    ): CatalogAddMenuComponent {
        return CatalogAddMenuComponentImpl(
            fragment,
            onResult
        )
    }
}
