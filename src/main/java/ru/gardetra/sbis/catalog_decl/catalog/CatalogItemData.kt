package ru.gardetra.sbis.catalog_decl.catalog

import java.util.UUID

/**
 * Плоская модель элемента каталога (номенклатуры или папки).
 */
data class CatalogItemData(
    val id: UUID?,
    val originalId: Long?,
    val parent: UUID? = null,
    val name: String? = null,
    val isFolder: Boolean? = null,
    val balance: Double? = null,
    val unitName: String? = null,
    val price: Double? = null,
    val cost: Double? = null,
    val imageUrl: String? = null,
    val unitCode: String? = null,
    val capacity: Double? = null,
    val alcoVolume: Double? = null,
    val vatRate: Double? = null,
    val mark: String? = null,
    val nomNumber: String? = null,
    val nomType: NomenclatureTypeData? = null,
    val mpGroup: MarkedProductionGroup? = null,
    val executionTime: String? = null,
    val outputWeight: String? = null,
    val externalId: Long? = null,
    val externalUuid: UUID? = null,
    val isDeleted: Boolean? = null,
    val markerRule: MarkedProductionType? = null,
    val hasChilds: Boolean? = null
)
