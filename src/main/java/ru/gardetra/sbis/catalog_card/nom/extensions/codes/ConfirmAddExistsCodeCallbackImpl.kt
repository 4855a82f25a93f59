/*
 * Carries a party-and-code value as a Parcelable callback and, once the user confirms, sends it to
 * the nomenclature codes store as a ConfirmAddExistsCode intent.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.codes

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.nom.extensions.codes.store.NomenclatureCodesStore
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Реализация колбека подтверждения добавления уже существующего кода.
 * @see [ConfirmAddExistsCodeCallback.onConfirmAddExistsCode]
 */
@Parcelize
internal class ConfirmAddExistsCodeCallbackImpl(

    val code: PartyAndCode

) : ConfirmAddExistsCodeCallback {

    override fun onConfirmAddExistsCode(fragment: Fragment) {
        // The store is looked up from the passed fragment on each confirmation, so the callback
        // itself holds only the code.
        fragment.findStore(NomenclatureCodesStore::class).value
            .accept(NomenclatureCodesStore.Intent.ConfirmAddExistsCode(code))
    }

}
