/*
 * Declares the navigation the edit-units screen needs. It covers closing the screen or the
 * classifier panel, showing barcode validation results with a confirm callback, the barcode type
 * menu, the pack chooser and errors. CLASSIFIERS_DIALOG_FRAGMENT_TAG lets the implementation find
 * the panel again.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.mvi_extension.router.Router

/** Tag of the classifier panel shown in the child fragment manager. */
internal const val CLASSIFIERS_DIALOG_FRAGMENT_TAG = "CLASSIFIERS_DIALOG_FRAGMENT_TAG"

interface EditUnitsRouter : Router<Fragment> {

    fun close()

    fun closeFragmentRightContainer()

    fun handleCodeNavEvent(codeNavEvent: CodeNavEvent, nomName: String?, callback: ConfirmAddExistsCodeCallback)

    fun showBarcodeTypeMenu(packCodeType: BarcodeType?, excludeShort: Boolean)

    fun showChoicePack()

    fun showError(message: SbisString)
}
