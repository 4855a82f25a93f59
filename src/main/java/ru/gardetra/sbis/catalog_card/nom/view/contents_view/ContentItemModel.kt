package ru.gardetra.sbis.catalog_card.nom.view.contents_view

/**
 * Строка состава номенклатуры.
 *
 * @property title название входящей номенклатуры
 * @property deleted признак, что номенклатура удалена
 * @property qty количество
 * @property formatter единица измерения
 * @property level уровень вложенности (0 - верхний)
 * @property nested вложенные строки состава
 */
data class ContentItemModel(
    val title: String?,
    val deleted: Boolean?,
    val qty: Double?,
    val formatter: String?,
    val level: Int,
    val nested: List<ContentItemModel> = emptyList()
)
