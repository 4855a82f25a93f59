/*
 * Subclasses implement onEvent to receive a completed sale's UUID; name defaults to empty.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class OrderFlowFinishedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(completedSaleId: UUID)
}
