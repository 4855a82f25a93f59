/*
 * Carries out the executor's labels on the hosting fragment, with each method running its work
 * through FragmentRouter's execute. Several methods cast that fragment to EditPacksFragment to
 * anchor menus and tooltips on its input views. They also pass menu choices back to it through
 * changeUnit and changeIsFractional. Code validation events go to the shared
 * CodeValidationFragmentDelegate together with the callback the caller supplies.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs.mvi

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationFragmentDelegate
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs.EditPacksFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.showBarcodeTypeMenu
import ru.gardetra.sbis.catalog_screens.presentation.units.showError
import ru.gardetra.sbis.catalog_screens.presentation.units.showMenu
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class EditPacksRouterImpl : FragmentRouter(), EditPacksRouter, CodeValidationFragmentDelegate {

    /**
     * Taken from the plugin's singleton component the first time a code event needs it.
     */
    private val tooltipInterface: TooltipInterface by lazy {
        CatalogScreenPlugin.catalogScreenSingletonComponent.tooltipInterface()
    }

    /**
     * Nothing happens when the parent fragment is not an SbisContainer or has no view model.
     */
    override fun close() = execute {
        (parentFragment as? SbisContainer)?.viewModel?.closeContainer()
    }

    /**
     * The validation tooltip is attached to the code input view of the edit form.
     */
    override fun handleCodeNavEvent(codeNavEvent: CodeNavEvent, nomName: String?, callback: ConfirmAddExistsCodeCallback) = execute {
        handleCodeValidationNavEvent(
            tooltipInterface = tooltipInterface,
            nomenclatureName = nomName,
            result = codeNavEvent.event,
            codeInputView = (this as EditPacksFragment).editPacksView.codeInputView,
            code = codeNavEvent.code,
            codeType = codeNavEvent.codeType,
            callback = callback
        )
    }

    /**
     * Inside execute, this is the fragment, so the call goes to the fragment extension with the
     * same name and not back to this method.
     */
    override fun showBarcodeTypeMenu(packCodeType: BarcodeType?, excludeShort: Boolean) = execute {
        this.showBarcodeTypeMenu(packCodeType = packCodeType, excludeShort = excludeShort)
    }

    /**
     * Exactly one item can be checked: the unit whose base matches currentUnit by contentEquals. A
     * null base is never checked.
     */
    override fun showChoiceUnitList(currentUnit: Packs.Pack?, packsList: List<PackWithPrices>) = execute {
        val items = mutableListOf<SbisMenuItem>()
        packsList.forEach { prices ->
            val pack = prices.pack
            // Выбираются только базовые единицы, без упаковки
            if (pack.pack == null) {
                // The item title is the base unit's name, read within the Packs scope.
                val title = with(Packs) { pack.base.getName }
                val state = if (with(Packs) { pack.base?.contentEquals(currentUnit) == true }) {
                    ItemSelectionState.CHECKED
                } else {
                    ItemSelectionState.UNCHECKED
                }
                // Clicking an item sends the whole Packs entry, not only its base, to the
                // fragment.
                items += SbisMenuItem(
                    title = title,
                    settings = MenuItemSettings(
                        selectionState = state,
                    ),
                    onClick = {
                        (this@execute as EditPacksFragment).changeUnit(pack)
                    }
                )
            }
        }
        // The menu is anchored to the unit view next to the count input.
        showMenu(items, (this as EditPacksFragment).editPacksView.countInputUnit)
    }

    /**
     * Delegates to the fragment extension showError.
     */
    override fun showError(message: SbisString) = execute {
        this.showError(message = message)
    }

    /**
     * Builds two items, integer and fractional, and exactly one of them is checked depending on
     * isFractional.
     */
    override fun showInPackMenu(isFractional: Boolean) = execute {
        val items = listOf(
            SbisMenuItem(
                title = getString(R.string.catalog_screens_integer_qty),
                settings = MenuItemSettings(
                    selectionState = if (isFractional.not()) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED,
                ),
                onClick = {
                    (this@execute as EditPacksFragment).changeIsFractional(false)
                }
            ),
            SbisMenuItem(
                title = getString(R.string.catalog_screens_fractional_qty),
                settings = MenuItemSettings(
                    selectionState = if (isFractional) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED,
                ),
                onClick = {
                    (this@execute as EditPacksFragment).changeIsFractional(true)
                }
            ),
        )

        // The menu is anchored to the in-pack label of the edit form.
        showMenu(items, (this as EditPacksFragment).editPacksView.inPackLabel)
    }
}
