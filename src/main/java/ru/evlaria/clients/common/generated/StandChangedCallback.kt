/*
 * Named callback base class whose subclasses implement onEvent to receive a CloudStandType value.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class StandChangedCallback(
  val name: String = ""
) {

  fun name(): String = name

  abstract fun onEvent(cloudStandType: CloudStandType)
}
