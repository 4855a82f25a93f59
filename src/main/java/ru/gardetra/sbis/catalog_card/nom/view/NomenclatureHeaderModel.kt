package ru.gardetra.sbis.catalog_card.nom.view

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * Модель шапки карточки номенклатуры.
 *
 * @property name наименование.
 * @property shortName краткое наименование.
 * @property isEditable можно ли редактировать наименования.
 * @property isNameError показать ли ошибку в поле наименования.
 * @property nameMaxLength наибольшая длина наименования.
 * @property breadcrumbs путь до номенклатуры в каталоге, пустой или null скрывает его.
 */
data class NomenclatureHeaderModel(
    val name: String?,
    val shortName: String? = null,
    val isEditable: Boolean = false,
    val isNameError: Boolean = false,
    val nameMaxLength: Int = Int.MAX_VALUE,
    val breadcrumbs: List<BreadCrumb>? = null
)
