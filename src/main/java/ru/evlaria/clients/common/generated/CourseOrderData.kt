/*
 * Holds one course order: the course, a participant list that starts empty, and an optional ticket
 * count, comment and customer id.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class CourseOrderData(
    var course: CourseInfo,
    var participants: ArrayList<PersonRegistrationInfo> = arrayListOf(),
    var ticketCount: Int? = null,
    var comment: String? = null,
    var customerId: Long? = null
)
