package ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs.mvi

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Реализация обработки действий на панели с вопросом, хотите ли вы привязать код к новой позиции
 */
@Parcelize
internal class ConfirmAddExistsCodeCallbackImpl : ConfirmAddExistsCodeCallback, Parcelable {

    /**
     * Parcelable with no state, so the callback can be passed in a Bundle and rebuilt after
     * recreation.
     */
    override fun onConfirmAddExistsCode(fragment: Fragment) {
        // The store is looked up from the given fragment on each call, so this object never holds
        // a store reference.
        fragment.findStore(EditPacksStore::class).value.accept(EditPacksStore.Intent.ConfirmAddExistCode)
    }
}
