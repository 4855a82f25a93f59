/*
 * Custom event data holding a mutable code and search id.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class PricelistNomenclatureFacadeEventCustDataModel(
    var code: String = "",
    var searchId: String = ""
) {
}
