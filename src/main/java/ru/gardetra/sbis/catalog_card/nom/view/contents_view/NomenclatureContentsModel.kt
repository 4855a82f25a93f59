package ru.gardetra.sbis.catalog_card.nom.view.contents_view

/**
 * Модель блока состава номенклатуры.
 *
 * @property volume объём (выход) номенклатуры
 * @property units единица измерения объёма
 * @property outputWeight выходной вес
 * @property contentItems строки состава
 */
data class NomenclatureContentsModel(
    val volume: String? = null,
    val units: String? = null,
    val outputWeight: String? = null,
    val contentItems: List<ContentItemModel> = emptyList()
)
