/*
 * Sealed parcelable result that carries the UUID of the chosen nomenclature type.
 */
package ru.gardetra.sbis.catalog_decl.screens.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

sealed interface NomenclatureTypeResult : Parcelable {

    @Parcelize
    class ChangeTypeNomenclature(val id: UUID) : NomenclatureTypeResult
}
