package ru.gardetra.sbis.catalog_common.data.contents

/**
 * Состав номенклатуры.
 * @param id идентификатор состава
 * @param name наименование
 * @param elements элементы состава
 */
data class ContentsNomenclature(
    val id: Int,
    val name: String?,
    val elements: List<ContentElement>
)
