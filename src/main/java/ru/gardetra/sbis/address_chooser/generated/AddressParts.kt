package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

/**
 * Части адреса.
 */
@Keep
data class AddressParts(
    /** Название страны.  */
  var country: String? = null,
  var countryReg: String? = null,
    /** Регион (штат).  */
  var state: String? = null,
    /** Район региона.  */
  var stateDistrict: String? = null,
    /** Название города.  */
  var city: String? = null,
    /** Район города.  */
  var cityDistrict: String? = null,
    /** Название улицы.  */
  var street: String? = null,
    /** Дом (номер строения).  */
  var hs: String? = null
)
