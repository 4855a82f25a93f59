/*
 * Pair of nullable order and id, both null by default.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ContactDataFolderAnchor(var order: Long? = null,
                                   var id: UUID? = null)
