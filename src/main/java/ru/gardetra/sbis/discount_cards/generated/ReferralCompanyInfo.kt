/*
 * Mutable record for one company, the item type that ReferralController lists. Unset values
 * default to null, except bonusesCount and orderNum, which default to 0.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ReferralCompanyInfo (
    var uuid: UUID? = null,
    var name: String? = null,
    var address: String? = null,
    var photoUrl: String? = null,
    var bannerColor: String? = null,
    var categoryIcon: String? = null,
    var headerStyle: Int? = null,
    var bonusesCount: Int = 0,
    var orderNum: Int = 0
)
