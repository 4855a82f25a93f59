/*
 * Holds mutable criteria for selecting redactions: lists of ids, UUIDs and strings, nullable
 * scalar values, three non-null Boolean switches, navigation and hidden state. As a data class,
 * its equality, hashing and copy cover every constructor field.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Keep stops code shrinkers from removing or renaming the class. Defaults run on each constructor
 * call, so every instance gets its own ArrayLists, which can be filled in place. RedactionFilter()
 * gives empty lists, null nullable fields, useOrder true, and orderByRedactionId and
 * limitRedaction false.
 */
@Keep
data class RedactionFilter(
    var ids: ArrayList<Long> = arrayListOf(),
    var uuids: ArrayList<UUID> = arrayListOf(),
    var notUuids: ArrayList<UUID> = arrayListOf(),
    var attachmentLocalUuids: ArrayList<UUID> = arrayListOf(),
    var catalogIds: ArrayList<UUID> = arrayListOf(),
    var diskUUID: ArrayList<String> = arrayListOf(),
    var inSS: Short? = null,
    var notCatalogIds: ArrayList<UUID> = arrayListOf(),
    var extIds: ArrayList<String> = arrayListOf(),
    var cloudEventIds: ArrayList<Long> = arrayListOf(),
    var cloudIds: ArrayList<String> = arrayListOf(),
    var objectName: String? = null,
    var version: Int? = null,
    var catalogIsNull: Boolean? = null,
    var isNecessary: Boolean? = null,
    var syncState: Short? = null,
    var flags: Short? = null,
    var noFlags: Short? = null,
    var isHidden: Boolean? = null,
    var useOrder: Boolean = true,
    var orderByRedactionId: Boolean = false,
    var limitRedaction: Boolean = false,
    var nav: Navigation? = null,
    var fileIds: ArrayList<String> = arrayListOf(),
    var noRequired: Boolean? = null,
    var hiddenState: HiddenState? = null
)
