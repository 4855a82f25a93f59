/*
 * Carries optional routing data. The nomIds and priceIds lists default to empty, preorderFrom and
 * queueId default to null, and courseDetails defaults to CourseDetails.stub(), so callers can pass
 * any subset.
 */
package ru.gardetra.sbis.showcase.orderflow.contract.internal.common

import ru.obnera.models.model.company_courses.CourseDetails
import ru.obnera.models.model.table_reserving.TableReservingDateCustomDataPreorderOrderFrom

internal data class RouterExtraData(
    val nomIds: ArrayList<Long> = arrayListOf(),
    val priceIds: ArrayList<Int> = arrayListOf(),
    val preorderFrom: TableReservingDateCustomDataPreorderOrderFrom? = null,
    val queueId: Int? = null,
    val courseDetails: CourseDetails = CourseDetails.stub(),
)
