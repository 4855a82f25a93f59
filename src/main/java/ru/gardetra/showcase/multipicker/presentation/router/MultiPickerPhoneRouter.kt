package ru.gardetra.showcase.multipicker.presentation.router

import androidx.core.os.bundleOf
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.showcase.appcommon.helper.multipickerresult.MultiPickerResultData
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent
import ru.gardetra.showcase.multipicker.contract.internal.MultiPickerRouter

/**
 * [MultiPickerRouter] implementation for telephones. Sends result response back.
 *
 * @property requestKey key for response
 * @property androidComponent component for getting [FragmentManager] for sending response.
 */
internal class MultiPickerPhoneRouter(
    private val requestKey: String,
    private val androidComponent: AndroidComponent
) : MultiPickerRouter {

    /**
     * Send [resultData] as response.
     */
    override fun setMultiPickerResult(resultData: MultiPickerResultData) {
        // The result goes to the parent's fragment manager under requestKey, and the same
        // requestKey is the bundle key, so a listener on that key reads the data back with the key
        // it registered.
        androidComponent.requireFragmentManagerFromParent().setFragmentResult(
            requestKey,
            bundleOf(requestKey to resultData)
        )
    }

}
