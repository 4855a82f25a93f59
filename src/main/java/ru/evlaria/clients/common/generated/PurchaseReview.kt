/*
 * Holds one review of a purchase: text, rating, an answer, the operator's name and photo, and a
 * tag. Every field is nullable and defaults to null.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PurchaseReview (
    var uuid: UUID? = null,
    var ido: String? = null,
    var text: String? = null,
    var rating: Int? = null,
    var answer: String? = null,
    var operatorFirstName: String? = null,
    var operatorLastName: String? = null,
    var operatorPhoto: String? = null,
    var tag: String? = null,
)
