/*
 * Bundles container text, parsed ProductCode entries and an optional ErrorDetailed, null by
 * default.
 */
package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

@Keep
data class ProductCodeParseResult(
    var container: String = "",
    var parsedData: ArrayList<ProductCode> = arrayListOf(),
    var errorDetailed: ErrorDetailed? = null,
)
