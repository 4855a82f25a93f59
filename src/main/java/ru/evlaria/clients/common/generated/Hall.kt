/*
 * Holds one hall's settings, bounds and items as a mutable data class that Android can write to
 * and read from a Parcel, so a hall can travel between components.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming the class; since every property has a
 * default, Hall() builds an empty hall with no uuid.
 */
@Keep
@Parcelize
data class Hall(
    var uuid: UUID? = null,
    var cloudId: Int = 0,
    var warehouse: Int = 0,
    var companyUuid: UUID? = null,
    var name: String = "",
    var background: HallBackground = HallBackground(),
    var top: Int? = null,
    var bottom: Int? = null,
    var left: Int? = null,
    var right: Int? = null,
    var planTheme: String = "",
    var pinTables: Boolean = false,
    var textureType: Int = 0,
    var tableInfoConfig: TableInfoConfig = TableInfoConfig(),
    var items: ArrayList<HallItem> = arrayListOf(),
    var preview: HallPreview? = null,
) : Parcelable
