/*
 * Contract of the contents store: it accepts only a nomenclature-changed intent and publishes no
 * labels. Its state keeps the nomenclature id plus volume, units, output weight and contents, each
 * null until set.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.contents.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.contents.ContentsNomenclature

/**
 * Nomenclature Contents store
 *
 */
interface NomenclatureContentsStore : Store<NomenclatureContentsStore.Intent, NomenclatureContentsStore.State, Nothing> {

    data class State(
        val nomId: Long?,
        val volume: Double? = null,
        val units: String? = null,
        val outputWeight: String? = null,
        val contents: List<ContentsNomenclature>? = null,
    )

    sealed interface Intent {
        data class NomenclatureChanged(val nomenclature: Nomenclature) : Intent
    }
}
