/*
 * Groups five mutable lists of identifiers in one value, not Parcelable.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Each default builds a fresh empty ArrayList, so default-built filters never share a list.
 */
@Keep
data class RecipientFilter (
        var ids: ArrayList<Long> = arrayListOf(),
        var uuids: ArrayList<UUID> = arrayListOf(),
        var extIds: ArrayList<String> = arrayListOf(),
        var notExtIds: ArrayList<String> = arrayListOf(),
        var cloudAttachIds: ArrayList<String> = arrayListOf()
)
