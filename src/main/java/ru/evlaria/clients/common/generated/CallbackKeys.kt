/*
 * Holds fixed string keys as compile-time constants in the companion object, so they are read as
 * CallbackKeys.NAME without an instance; the data class itself carries only a nullable Unit field
 * defaulting to null.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep data class CallbackKeys (
    val dummy: Unit? = null,
) {
    companion object {
            const val COMPANY_UUID = "Uuid"
            const val ANCHOR = "Anchor"
            const val WAS_UPDATED = "WasUpdated"
            const val VIEW_PHOTO = "ViewPhoto"
            const val PER_PAGE = "PerPage"
            const val BEAUTY_MASTER_UUID = "BeautyMasterUuid"
            const val FAVORITE_CHANGES = "FavoriteChanges"
            const val PURCHASE_COMBINED_ID = "PurchaseCombinedId"
            const val HIDE_WITHOUT_SERVICES = "HideWithoutServices"
            const val FILTER_HASH = "FilterHash"
}
}
