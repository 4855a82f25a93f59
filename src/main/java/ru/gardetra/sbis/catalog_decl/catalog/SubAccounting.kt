/*
 * Special accounting kinds, used as the nullable subAccounting of NomenclatureTypeData; INVALID
 * differs from null.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Особый учёт номенклатуры.
 */
enum class SubAccounting {
    INVALID,
    MARKED,
    ALCOHOLIC,
    EXCISE,
    DRUG,
    TOBACCO,
    JEWELLERY,
    VETERINARY,
    MARKED_VETERINARY,
    TRACEABLE_PRODUCTS,
    GRAIN
}
