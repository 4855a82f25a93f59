package ru.gardetra.sbis.catalog_common.data.contents

/**
 * Элемент состава номенклатуры.
 * @param id идентификатор элемента
 * @param folder идентификатор родителя, в который вложен элемент
 * @param nomenclatureName наименование номенклатуры
 * @param nomenclatureDeleted номенклатура удалена
 * @param qty количество
 * @param measurementUnitName единица измерения
 */
data class ContentElement(
    val id: Int,
    val folder: Int?,
    val nomenclatureName: String?,
    val nomenclatureDeleted: Boolean?,
    val qty: Double?,
    val measurementUnitName: String?
)
