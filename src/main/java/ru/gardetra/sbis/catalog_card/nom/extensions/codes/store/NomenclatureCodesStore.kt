/*
 * Declares the MVIKotlin store contract for a nomenclature's codes: intents bring user input and
 * outside data in, State holds the current code, its barcode type, article and code list, and
 * labels carry validation results and changes out.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.codes.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationNavEvent
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

interface NomenclatureCodesStore :
    Store<NomenclatureCodesStore.Intent, NomenclatureCodesStore.State, NomenclatureCodesStore.Label> {

    sealed interface Intent {

        data class Barcode(val barcode: String) : Intent
        data class CodeChanged(val value: String) : Intent
        data class NomenclatureChanged(val nomenclature: Nomenclature) : Intent
        data class ConfirmAddExistsCode(val code: PartyAndCode) : Intent
        data class UpdateCodes(
            val code: String?,
            val codeType: BarcodeType?,
            val article: String?,
            val codesList: List<PartyAndCode>,
        ) : Intent
    }

    sealed interface Label {
        data class ShowValidationResult(val code: PartyAndCode, val result: CodeValidationNavEvent) : Label
        /**
         * Unlike UpdateCodes, this carries no barcode type, and its code list may be null.
         */
        data class SendChanges(
            val code: String?,
            val article: String?,
            val codesList: List<PartyAndCode>?,
        ) : Label
    }

    /**
     * Every field defaults to null, so a state built with no arguments holds no code, type,
     * article or list.
     */
    data class State(
        val code: String? = null,
        val codeType: BarcodeType? = null,
        val article: String? = null,
        val codesList: List<PartyAndCode>? = null,
    )
}
