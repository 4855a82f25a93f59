/*
 * Holds sign search criteria passed to the list methods of SignCrud and SignDataSource. Collection
 * fields default to empty lists, optional scalars to null, and cloudSync to false.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SignFilter(
    var ids: ArrayList<Long> = ArrayList(),
    var uuids: ArrayList<UUID> = ArrayList(),
    var notUuids: ArrayList<UUID> = ArrayList(),
    var redIds: ArrayList<UUID> = ArrayList(),
    var signer: String? = null,
    var serialNumber: String? = null,
    var thumbprint: String? = null,
    var sbisDiskId: String? = null,
    var diskUUID: ArrayList<String> = ArrayList(),
    var inSS: Short? = null,
    var objectName: String? = null,
    var syncState: Short? = null,
    var nav: Navigation? = null,
    var cloudSync: Boolean = false
)
