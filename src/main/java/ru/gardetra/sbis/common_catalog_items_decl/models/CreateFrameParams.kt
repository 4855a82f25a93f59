package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры создания фрейма.
 */
@Parcelize
data class CreateFrameParams(val data: String, val id: UUID) : Parcelable
