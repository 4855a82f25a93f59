/*
 * Holds one favorite entry, typed COMPANY by default, with an optional company or beauty master.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class FavoriteItem (
    var type: FavoriteType = FavoriteType.COMPANY,
    var company: Company? = null,
    var beautyMaster: BeautyMaster? = null
)
