/*
 * Parcelable result of the packs component: a nullable price and display unit, plus the pack and
 * existing-code lists.
 */
package ru.gardetra.sbis.catalog_decl.screens.packs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class NomPacksComponentResultModel(
    val nomPrice: Double?,
    val displayUnit: Packs?,
    val packsList: List<PackWithPrices>,
    val existsCodes: List<PartyAndCode>
): Parcelable
