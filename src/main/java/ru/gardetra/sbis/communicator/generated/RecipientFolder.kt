package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Only uuid, chief and type may be null; other fields default to zero or empty.
 */
@Keep
data class RecipientFolder(  var id: Long  = 0,  var uuid: UUID? = null,  var name: String  = "",  var count: Int  = 0,  var chief: String? = null,  var type: FolderType? = null)
