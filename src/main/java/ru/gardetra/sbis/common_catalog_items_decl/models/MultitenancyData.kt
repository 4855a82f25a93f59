package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные мультиарендности.
 */
@Parcelize
data class MultitenancyData(val clientId: Long, val companyKey: UUID) : Parcelable
