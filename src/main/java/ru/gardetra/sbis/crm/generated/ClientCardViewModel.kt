/*
 * Client card view data: a required base model plus optional sync date, comment, URLs, sales,
 * debt, gender and birth date, each null by default.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ClientCardViewModel(
    var baseModel: ClientBaseModel,
    var cardSyncDate: java.util.Date? = null,
    var comment: String? = null,
    var detailsUrl: String? = null,
    var imageUrl: String? = null,
    var sales: String? = null,
    var debt: String? = null,
    var gender: GenderType? = null,
    var birthDate: Date? = null
)
