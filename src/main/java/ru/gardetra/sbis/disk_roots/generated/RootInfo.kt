package ru.gardetra.sbis.disk_roots.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * All properties are mutable and are written to a Parcel. defaultViewMode is TABLE unless set.
 */
@Keep
@Parcelize
data class RootInfo constructor (
    /**
     * Идентификатор корневой папки в реестре
     */
        var rootId: UUID,
    /**
     * Системный идентификатор облака
     */
        var cloudId: String,
    /**
     * Отображаемое имя папки
     */
        var title: String = "",
    /**
     * Идентификатор в навигационной схеме
     */
        var navxId: String? = null,
    /**
     * Идентификатор сортировки по умолчанию
     */
        var defaultSortId: String = "",
    var defaultViewMode: ViewModeTypeEnum = ViewModeTypeEnum.TABLE
) : Parcelable
