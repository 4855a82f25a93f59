package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * type and subType are non-null and default to empty; opCodeId may stay null.
 */
@Keep
@Parcelize
data class FileIdentifier(

        /** Формат файла */
        var type: String = "",

        /** Тип сохранения данных */
        var subType: String = "",

        /** Идентификатор сохраняемого файла */
        var opCodeId: UUID? = null

): Parcelable
