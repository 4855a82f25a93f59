/*
 * Result of buying course tickets, with a shared empty stub and a mapping from the service model.
 */
package ru.obnera.models.model.purchase_course

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Билеты, купленные на курс: [ticketsCount] и ссылка на них [ticketsUrl].
 */
@Parcelize
data class CoursePurchaseResult(
    val ticketsCount: Int,
    val ticketsUrl: String
) : Parcelable {

    companion object {

        /**
         * Created once with the companion and returned by every stub() call.
         */
        private val STUB = CoursePurchaseResult(0, "")

        @JvmStatic
        fun stub(): CoursePurchaseResult = STUB
    }
}

/**
 * Values are copied as they are, with no defaults for empty data.
 */
fun ru.evlaria.clients.common.generated.CoursePurchaseResult.map(): CoursePurchaseResult =
    CoursePurchaseResult(ticketsCount, ticketsUrl)
