package ru.gardetra.sbis.catalog_card.nom.extensions.modifiers.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifiersNomenclature

/**
 * Стор с модификаторами номенклатуры из карточки номенклатуры.
 */
internal interface NomenclatureModifierStore :
    Store<NomenclatureModifierStore.Intent, NomenclatureModifierStore.State, Nothing> {

    /** Намерения, с которыми может обратиться пользователь. */
    sealed interface Intent {
        /**
         * Sent when the card switches nomenclature, so the state is rebuilt for the new item.
         */
        data class NomenclatureChanged(val nomenclature: Nomenclature) : Intent
    }

    /** Модель состояния. */
    data class State(
        val nomId: Long?,           // id номенклатуры.
        val isKit: Boolean,         // Признак, является ли номенклатурой комплектом.
        val modifiers: List<ModifiersNomenclature>? = null, // Модификаторы номенклатуры.
    )
}
