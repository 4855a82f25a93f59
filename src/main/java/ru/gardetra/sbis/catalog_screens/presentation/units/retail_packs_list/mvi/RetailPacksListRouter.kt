/*
 * Declares the navigation and dialog actions the retail packs list screen can trigger, routed
 * through a Fragment.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.mvi_extension.router.Router

private const val CLASSIFIERS_DIALOG_FRAGMENT_TAG = "CLASSIFIERS_DIALOG_FRAGMENT_TAG"
private const val UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG =
    "UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG"

interface RetailPacksListRouter : Router<Fragment> {
    fun close()
    fun closeFragmentRightContainer()
    fun showChoicePack()
    /**
     * subtitleRes defaults to null, which shows a dialog with a title only.
     */
    fun showErrorDialog(@StringRes titleRes: Int, @StringRes subtitleRes: Int? = null)
    fun showConfirmRemoveDialog(pack: PackWithPrices, hasCode: Boolean)
}
