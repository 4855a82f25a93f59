/*
 * Shows the barcode-type picker and an error dialog over a fragment. Both use a shared helper that
 * opens a single-selection menu anchored to a view. The picker turns each barcode type into a menu
 * item and checks the one that matches the current type. A click passes the chosen type back
 * through the fragment's MenuInterface, whose codeInputType view is also the menu's anchor. The
 * keyboard is hidden before any menu or error dialog appears.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.getButtonModelWithDefaultAction
import ru.gardetra.sbis.catalog_common.showConfirmationDialog
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils

/** Метод отображения меню выбора варианта кода. */
internal fun Fragment.showBarcodeTypeMenu(
    packCodeType: BarcodeType?,
    excludeShort: Boolean
) {
    // A null pack code type falls back to USER, so USER is checked when no type is set.
    val callType = packCodeType?.let { BarCodeTypeVm.mapTo(it) } ?: BarCodeTypeVm.USER
    showMenu(BarCodeTypeVm.values(
        showInternal = true,
        showCorporation = true,
        excludeShort = excludeShort
    ).map {
        // Only the item equal to callType is CHECKED and the others are UNCHECKED. The fragment
        // must implement MenuInterface, otherwise both casts throw ClassCastException.
        SbisMenuItem(
            title = getString(it.description),
            settings = MenuItemSettings(
                selectionState = if (callType == it) ItemSelectionState.CHECKED
                else ItemSelectionState.UNCHECKED
            ),
            onClick = {
                (this as MenuInterface).changeBarcodeType(BarCodeTypeVm.mapTo(BarCodeTypeVm.entries[it.ordinal]))
            }
        )
    }, (this as MenuInterface).codeInputType)
}

/** Метод показа ошибки в диалоге. */
internal fun Fragment.showError(message: SbisString) {
    KeyboardUtils.hideKeyboard(requireView())
    // Shown under a fixed tag with a single default button.
    showConfirmationDialog(
        fragment = this,
        tag = ERROR_NOMENCLATURE_DIALOG_TAG,
        title = message.getString(requireContext()),
        style = ConfirmationDialogStyle.ERROR,
        buttons = { listOf(getButtonModelWithDefaultAction()) }
    )
}

internal fun Fragment.showMenu(menuItems: List<MenuItem>, anchor: View) {
    val model = SbisMenu(
        children = menuItems,
        selectionType = MenuSelectionType.Single(),
        hideDefaultDividers = true
    )
    // Both locators are bound to the same anchor, so the menu is placed relative to that view.
    val horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.LEFT, innerPosition = true)
    horizontalLocator.setAnchorView(anchor)
    val verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM, innerPosition = false)
    verticalLocator.setAnchorView(anchor)

    KeyboardUtils.hideKeyboard(requireView())

    // Opened through childFragmentManager, so the menu is attached as a child of this fragment.
    model.showMenu(
        fragmentManager = childFragmentManager,
        verticalLocator = verticalLocator,
        horizontalLocator = horizontalLocator
    )
}

private const val ERROR_NOMENCLATURE_DIALOG_TAG = "ERROR_NOMENCLATURE_DIALOG_TAG"
