/*
 * Holds a container string, a parsed ProductCode list and an optional ErrorDetailed, which
 * defaults to null.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class ProductCodeParseResult(
    var container: String = "",
    var parsedData: ArrayList<ProductCode> = arrayListOf(),
    var errorDetailed: ErrorDetailed? = null
)
