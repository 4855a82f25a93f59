/*
 * Maps a Long key to the list of PacksModel entries for it.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap

@Keep
data class NomenclaturePacks(
    var data: HashMap<Long, ArrayList<PacksModel>> = HashMap()
) {
}
