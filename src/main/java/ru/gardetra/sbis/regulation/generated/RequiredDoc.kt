package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Only uuid lacks a default, so every instance needs one. Parcelize writes all five constructor
 * properties, and Keep stops R8 from renaming or stripping them.
 */
@Keep
@Parcelize
data class RequiredDoc(
        /** Идентификатор потребности в документе.*/
        var uuid: UUID,
        /** Идентификатор типа документа. */
        var typeDoc: String? = null,
        /** Идентификатор подтипа документа. */
        var subTypeDoc: String? = null,
        /** Название потребности в документе.  */
        var title: String? = null,
        /** Является ли документ обязательным к прикреплению.  */
        var necessary: Boolean = false
) : Parcelable
