/*
 * Routes the codes list screen's actions to a fragment. Each public method wraps its work in
 * execute, whose block runs with the fragment as receiver. From there it opens the scanner,
 * dialogs, type menu or error, or hands saved codes to a parent. Validation events go through the
 * CodeValidationFragmentDelegate helper.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list.mvi

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationFragmentDelegate
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.catalog_common.showConfirmationDialog
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListFragmentResult
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.CodesListFragment
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item.CodeItemModel
import ru.gardetra.sbis.catalog_screens.presentation.units.showError
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenuWithAnchorLocatorsByTag
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * When barcodeFeature is null the scanner never opens; barcodeScannerLauncher launches the scanner
 * intent.
 */
internal class CodesListRouterImpl(
    private val barcodeFeature: BarcodeFeature?,
    private val barcodeScannerLauncher: ActivityResultLauncher<Intent>
) : FragmentRouter(), CodesListRouter, CodeValidationFragmentDelegate {

    /**
     * Resolved from the catalog singleton component on first use; only handleCodeNavEvent reads
     * it.
     */
    private val tooltipInterface: TooltipInterface by lazy {
        CatalogScreenPlugin.catalogScreenSingletonComponent.tooltipInterface()
    }


    override fun showBarcodeScanner() {
        execute {
            // Any null link in the chain (no feature, reader or intent) launches nothing; the
            // params ask for one scan, no manual input and closing on the result.
            barcodeFeature?.barcodeReaderFeature?.createIntentBarcodeCaptureActivity(
                requireContext(),
                BarcodeReaderParams(
                    manualInputStrategy = ManualInputStrategy.NONE,
                    closeOnResult = true,
                    maxScanCount = 1
                )
            )?.let { intent ->
                barcodeScannerLauncher.launch(intent)
            }
        }
    }

    override fun showConfirmRemoveDialog() {
        execute {
            // The dialog cannot be cancelled, so the user must answer yes or no; its tag is the
            // same text as CONFIRM_REMOVE_DIALOG_KEY.
            showConfirmationDialog(
                this,
                tag = "CONFIRM_REMOVE_DIALOG_KEY",
                title = getString(R.string.catalog_screens_retail_warning_dialog_title),
                isCancellable = false,
                buttons = { YES_NO }
            )
        }
    }

    override fun handleCodeNavEvent(codeNavEvent: CodeNavEvent, nomName: String?, callback: ConfirmAddExistsCodeCallback) {
        execute {
            // Unpacks event, code and code type from the nav event and passes them, with the name
            // and callback, to the validation delegate.
            handleCodeValidationNavEvent(
                tooltipInterface,
                nomName,
                codeNavEvent.event,
                null,
                codeNavEvent.code,
                codeNavEvent.codeType,
                callback
            )
        }
    }

    override fun hideKeyboard() {
        execute {
            // With no view, the keyboard is left alone.
            view?.let { parentContainer ->
                KeyboardUtils.hideKeyboard(parentContainer)
            }
        }
    }

    override fun chooseBarcodeType(item: CodeItemModel, tag: String, codes: List<CodeItemModel>) {
        execute {
            // Flags for types already present; e.g. one SHORT code in codes makes excludeShort
            // true, and both flags shape what values returns.
            val hasVendorCode = codes.any { it.barcodeTypeVm == BarCodeTypeVm.VENDOR_CODE }
            val hasShortCode = codes.any { it.barcodeTypeVm == BarCodeTypeVm.SHORT }

            val availableCodes = BarCodeTypeVm.values(
                hasVendorCode,
                true,
                excludeShort = hasShortCode
            )

            val menu = SbisMenu(
                children = availableCodes.map {
                    // Clicks cast the fragment to CodesListFragment, so the menu only works for
                    // that fragment; entries[it.ordinal] yields the same constant as it.
                    SbisMenuItem(
                        title = getString(it.description),
                        settings = MenuItemSettings(
                            selectionState = when (item.changeBarCodeTypeVm) {
                                // Only the type currently set on this item is checked, e.g. SHORT
                                // checks just the SHORT row.
                                it -> ItemSelectionState.CHECKED
                                else -> ItemSelectionState.UNCHECKED
                            }
                        ),
                        onClick = {
                            (this@execute as CodesListFragment).changeBarcodeType(
                                item,
                                BarCodeTypeVm.entries[it.ordinal]
                            )
                        }
                    )
                },
                selectionType = MenuSelectionType.Single(),
            )
            // Goes through the router's own hideKeyboard, closing the keyboard before the menu
            // opens anchored by tag in the child fragment manager.
            hideKeyboard()
            menu.showMenuWithAnchorLocatorsByTag(childFragmentManager, tag)
        }
    }

    override fun successSaveCode(
        customNomenclature: String?,
        customCodeType: BarCodeTypeVm?,
        article: String?,
        codesList: List<PartyAndCode>
    ) {
        execute {
            // A null customCodeType stays null; otherwise BarCodeTypeVm.mapTo converts it.
            sendResult(
                CodesListFragmentResult.UpdateCodes(
                    customNomenclature = customNomenclature,
                    customCodeType = customCodeType?.let { BarCodeTypeVm.mapTo(it) },
                    article = article,
                    codesList = codesList,
                )
            )
        }
    }

    override fun showError(message: SbisString) {
        execute {
            // Here this is the fragment, so the call resolves to the Fragment.showError extension,
            // not back to this method.
            this.showError(message)
        }
    }

    /**
     * Posts to the parent fragment's parentFragmentManager under this fragment's REQUEST_KEY
     * argument; with no parent the result is dropped, and a missing key throws.
     */
    private fun Fragment.sendResult(result: CodesListFragmentResult) {
        parentFragment
            ?.parentFragmentManager
            ?.setFragmentResult(
                requireArguments().getString("REQUEST_KEY")!!,
                bundleOf("RESULT_KEY" to result)
            )
    }
}
