/*
 * Parcelable pair of the attachment's disk redaction UUID and business-object name, which selects
 * the signatures to list.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignatureListArgs(
    val attachmentDiskRedactionUuid: UUID,
    val blObjectName: String
) : Parcelable
