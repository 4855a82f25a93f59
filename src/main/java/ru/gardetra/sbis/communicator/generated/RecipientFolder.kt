/*
 * Parcelable recipient folder with an id, name and count, plus an optional UUID, chief and type.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * The uuid, chief and type fields default to null, so readers must handle their absence.
 */
@Keep
@Parcelize
data class RecipientFolder(  var id: Long  = 0,  var uuid: UUID? = null,  var name: String  = "",  var count: Int  = 0,  var chief: String? = null,  var type: FolderType? = null) : Parcelable
