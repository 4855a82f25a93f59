/*
 * Mutable data class passed as the filter argument to the folders provider's get; every field has
 * a default, and folderKind starts as an empty list rather than null.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class FoldersFilter (
    var search : String? = null,
    var parentId : ParcelableTuple1<UUID>? = null,
    var folderKind : ArrayList<Int> = ArrayList<Int>(),
    var itemsIds : ArrayList<ParcelableTuple1<UUID>>? = null,
    var root : ParcelableTuple1<UUID>? = null,
    var showHidden : Boolean = false
)
