/*
 * Lets code validation confirm adding an existing code by sending ConfirmAddExistCode to the
 * fragment's CodesListStore.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list.mvi

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Parcelize makes it parcelable, so it can travel in a Bundle.
 */
@Parcelize
internal class ConfirmAddExistsCodeCallbackImpl : ConfirmAddExistsCodeCallback {
    override fun onConfirmAddExistsCode(fragment: Fragment) {
        val store = fragment.findStore(CodesListStore::class).value
        store.accept(CodesListStore.Intent.ConfirmAddExistCode)
    }
}
