/*
 * Pairs a pack with whether it has a code, so both travel together in a dialog bundle.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units

import java.io.Serializable
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices

internal data class PackWithCode(
    val packWithPrice: PackWithPrices,
    val hasCode: Boolean
) : Serializable
