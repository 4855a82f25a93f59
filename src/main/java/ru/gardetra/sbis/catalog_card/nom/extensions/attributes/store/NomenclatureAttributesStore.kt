/*
 * Contract of an MVIKotlin store for a nomenclature card's attribute list: intents replace, edit
 * or delete attributes and toggle expansion, and SendChanges labels publish attributes in the
 * catalog type.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.attributes.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import java.util.UUID

internal interface NomenclatureAttributesStore :
    Store<NomenclatureAttributesStore.Intent, NomenclatureAttributesStore.State, NomenclatureAttributesStore.Label> {

    sealed interface Intent {
        data class NomenclatureChanged(val attributes: List<NomAttributesVm>?) : Intent
        /**
         * Targets one attribute by id and carries its new title and value together.
         */
        data class ChangeAttribute(val id: UUID, val title: String, val value: String) : Intent
        data class DeleteAttribute(val id: UUID) : Intent
        data class ChangeExpand(val state: Boolean) : Intent
    }

    /**
     * Attributes default to null, and NomenclatureChanged may also pass null.
     */
    data class State(
        val attributes: List<NomAttributesVm>? = null,
        val isExpand: Boolean = false
    )

    sealed interface Label {
        data class SendChanges(val attributes: List<NomenclatureAttributes>?) : Label
    }
}
