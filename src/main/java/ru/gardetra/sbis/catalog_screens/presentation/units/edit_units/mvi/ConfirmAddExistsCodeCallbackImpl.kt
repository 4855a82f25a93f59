/*
 * Parcelable callback: given a fragment, it finds that fragment's EditUnitsStore and sends it
 * ConfirmAddExistCode, which saves again with barcode validation skipped.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.mvi_extension.findStore

@Parcelize
internal class ConfirmAddExistsCodeCallbackImpl : ConfirmAddExistsCodeCallback {

    override fun onConfirmAddExistsCode(fragment: Fragment) {
        fragment.findStore<EditUnitsStore>().value.accept(EditUnitsStore.Intent.ConfirmAddExistCode)
    }
}
