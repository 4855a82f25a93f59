/*
 * Mutable data class used as the anchor type in the folders hierarchy pagination; only id lacks a
 * default and must be supplied.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class FoldersListAnchor (
    var id : ParcelableTuple1<UUID>,
    var name : String = "",
    var type : Long? = null,
    var pk : Long? = null,
    var sortOrder : Int? = null
)
