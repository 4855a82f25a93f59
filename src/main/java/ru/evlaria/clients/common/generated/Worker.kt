/*
 * Describes a staff member by id, UUID, name parts, position and image URL; every field is
 * optional, and Parcelize makes it Parcelable.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Worker (
    var id: Int? = null,
    var uuid: UUID? = null,
    var name: String? = null,
    var surname: String? = null,
    var patronymic: String? = null,
    var position: String? = null,
    var imageUrl: String? = null,
) : Parcelable
