/*
 * Product groups of marked goods, one constant per group; the enum is Parcelable through
 * Parcelize, so a group can be put into a Bundle or Parcel as it is, without converting it first.
 */
package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Товарная группа маркированной продукции.
 */
@Parcelize
enum class MarkedProductionGroup : Parcelable {
    TABACCO,
    TOBACCO_ALT,
    NICOTINE,
    TEXTILE,
    CAMERA,
    PERFUME,
    MILK,
    BEER,
    NON_ALCO_BEER,
    SOFT_DRINKS,
    MEDICAL_DEVICES,
    ANTISEPTIC,
    BAA,
    AUTOFLUIDS,
    BOOKS,
    CAVIAR,
    CHEMISTRY,
    CONSERVE,
    FIRE,
    GROCERY,
    PETFOOD,
    RADIO_ELECTRONICS,
    SWEETS,
    TOYS,
    VEGETABLEOIL
}
