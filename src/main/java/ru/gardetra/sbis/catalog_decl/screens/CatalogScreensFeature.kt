/*
 * Declares the entry points through which callers obtain catalog screens and components. Selection
 * screens are exposed as FragmentContract values, each typed by a factory and its result class.
 * The folder and balance screens come back directly as Fragment instances. Components are bound to
 * a host Fragment, and two of them also take a callback that receives the user's choice.
 */
package ru.gardetra.sbis.catalog_decl.screens

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.FragmentContract
import ru.gardetra.sbis.catalog_decl.screens.balance.NomBalanceParams
import ru.gardetra.sbis.catalog_decl.screens.catalog_add_menu.CatalogAddMenuComponent
import ru.gardetra.sbis.catalog_decl.screens.catalog_add_menu.CatalogAddMenuFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryMostUsedComponent
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryResult
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.marked_type.MarkedTypeFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.marked_type.MarkedTypeFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.packs.NomPacksComponentInterface
import ru.gardetra.sbis.catalog_decl.screens.type.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_decl.screens.type.TypeFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateFragmentResult
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича с интерфейсами для работы с фрагментами и компонентами каталога товаров и услуг.
 *
 * @see [Feature]
 */
interface CatalogScreensFeature : Feature {

    /**
     * Typed by TypeFragmentFactory and NomenclatureTypeResult, so the result type is fixed at the
     * call site.
     */
    fun getTypeFragmentContract() : FragmentContract<TypeFragmentFactory, NomenclatureTypeResult>

    fun getCategoryFragmentContract(): FragmentContract<CategoryFragmentFactory, CategoryResult>

    /**
     * parentUUID is nullable and is passed on as given, so its meaning when null is left to the
     * implementation.
     */
    fun folderFragment(parentUUID: UUID?, swipeBackEnable: Boolean) : Fragment

    /**
     * All inputs travel in one Parcelable NomBalanceParams, where isRetail and swipeBackEnable
     * default to false.
     */
    fun nomBalanceFragment(params: NomBalanceParams): Fragment

    fun vatRateFragmentContract(): FragmentContract<VatRateFragmentFactory, VatRateFragmentResult>

    /**
     * The component is tied to the given fragment, and isRetail is passed as given.
     */
    fun nomPacksComponent(
        fragment: Fragment,
        isRetail: Boolean
    ): NomPacksComponentInterface

    /**
     * The callback receives ChoiceFolder or ChoiceCategory, the only cases of the sealed result,
     * so a when over it needs no else branch.
     */
    fun catalogAddMenuComponent(
        fragment: Fragment,
        onResult: (result: CatalogAddMenuFragmentResult) -> Unit
    ): CatalogAddMenuComponent

    /**
     * Unlike the add menu, onResult receives a CategoryModel directly rather than a wrapping
     * result type.
     */
    fun getCategoryMostUsedComponent(
        fragment: Fragment,
        onResult: (result: CategoryModel) -> Unit
    ): CategoryMostUsedComponent

    fun codesListFragmentContract(): FragmentContract<CodesListFragmentFactory, CodesListFragmentResult>

    /**
     * Follows the same factory and result pairing as the other contract getters.
     */
    fun markedTypeChoiceFragmentContract(): FragmentContract<MarkedTypeFragmentFactory, MarkedTypeFragmentResult>

    fun markedGroupChoiceFragmentContract(): FragmentContract<MarkedGroupFragmentFactory, MarkedGroupFragmentResult>

}
