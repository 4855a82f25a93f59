package ru.gardetra.sbis.catalog_card.nom.view.procedure

/**
 * Модель данных процедуры.
 *
 * @property time             длительность процедуры
 * @property description      описание процедуры
 */
data class NomenclatureProcedureModel(
    val time: String? = null,
    val description: CharSequence? = null
)
