/*
 * Phone with a main number, which is empty by default, and an optional additional number.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
public data class Phone(
  public var mainNumber: String = "",
  public var additionalNumber: String? = null,
)
