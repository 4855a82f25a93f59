package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Структура анкора
 */
@Keep
data class HAddressAnchor(
  var name: String = "",
  var ident: ParcelableTuple2<String, Boolean>? = null
)
