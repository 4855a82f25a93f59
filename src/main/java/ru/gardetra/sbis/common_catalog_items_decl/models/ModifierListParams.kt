package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры для передачи в фрагмент со списком модификаторов.
 */
@Parcelize
data class ModifierListParams(
        val createOrderAvailable: Boolean,
        val instanceUuid: String,
        val isKit: Boolean = false,
        val currencySign: String = "",
        val modifierListResultKey: String = "MODIFIER_LIST_FRAGMENT_RESULT",
        val companyUuid: UUID,
        val hidePrice: Boolean,
) : Parcelable, Serializable
