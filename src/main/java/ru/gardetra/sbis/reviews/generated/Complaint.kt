/*
 * Pairs a complaint type, default NONE, with a rejection flag, default false.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

@Keep
data class Complaint(
    var type: ComplaintType = ComplaintType.NONE,
    var isRejected: Boolean = false,
)
