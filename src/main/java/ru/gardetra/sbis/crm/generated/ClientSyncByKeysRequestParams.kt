/*
 * Request keys for a client sync: four lists of ids (faces, privateFaces, uuids, sppIds), an
 * optional contact-data config and sync parameters.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * syncParams defaults to ClientSyncParams(true, 7200, null), the same values as that class's own
 * defaults.
 */
@Keep
data class ClientSyncByKeysRequestParams(
    var faces: ArrayList<Long> = arrayListOf(),
    var privateFaces: ArrayList<Long> = arrayListOf(),
    var uuids: ArrayList<UUID> = arrayListOf(),
    var sppIds: ArrayList<Long> = arrayListOf(),
    var cdRequisiteConfig: ClientContactDataSyncConfig? = null,
    var syncParams: ClientSyncParams = ClientSyncParams(true, 7200, null)
)
