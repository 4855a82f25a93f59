/*
 * Holds one chosen organisation so it can be parcelled or serialized. Equality and hashCode use
 * only id and title.
 */
package ru.gardetra.sbis.our_organisations.feature

import android.os.Parcelable

import java.io.Serializable
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class OurOrgFilterSelectionItem(val id: Int, val uuid: UUID, val title: String) : Parcelable, Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal. The uuid is never compared, so (5, a,
        // "X") equals (5, b, "X").
        if (other?.javaClass != OurOrgFilterSelectionItem::class.java) return false
        other as OurOrgFilterSelectionItem
        if (id != other.id) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        return result
    }
}
