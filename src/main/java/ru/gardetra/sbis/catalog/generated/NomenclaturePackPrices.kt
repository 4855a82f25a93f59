/*
 * Maps a Long key to the list of PackWithPriceModel entries for it.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap

@Keep
data class NomenclaturePackPrices(
    var data: HashMap<Long, ArrayList<PackWithPriceModel>> = HashMap()
) {
}
