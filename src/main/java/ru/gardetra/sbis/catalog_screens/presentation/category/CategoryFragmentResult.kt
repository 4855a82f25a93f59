/*
 * Parcelable results that the category screen reports to its caller, with one subtype per outcome,
 * so a result can be carried inside a Bundle.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams

internal sealed interface CategoryFragmentResult : Parcelable {

    @Parcelize
    data object ClickBack: CategoryFragmentResult

    @Parcelize
    data object ClickClose: CategoryFragmentResult

    @Parcelize
    data class SelectedCategories(val categories: List<CategoryModel>) : CategoryFragmentResult

    @Parcelize
    data class OpenFolder(val isFolder: Boolean): CategoryFragmentResult

    /**
     * Carries the changed category together with its list of sync parameters, so the receiver gets
     * both from a single result.
     */
    @Parcelize
    data class ChangeCategory(val category: CategoryModel, val categorySyncParams: List<CategorySyncParams>): CategoryFragmentResult

}
