package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Класс, описывающий части адреса.
 *
 * @property unknown - запись адреса.
 * @property country - наименование страны.
 * @property countryReg - наименование региона.
 * @property state - наименование штата.
 * @property stateDistrict - наименование района внутри штата.
 * @property city - наименование города.
 * @property cityDistrict - наименование района внутри города.
 * @property street - наименование улицы.
 * @property hs - номер дома.
 * @property corpus - номер корпуса.
 */
@Keep
data class AddressParts(
    var unknown: String? = null,
    var country: String? = null,
    var countryReg: String? = null,
    var state: String? = null,
    var stateDistrict: String? = null,
    var city: String? = null,
    var cityDistrict: String? = null,
    var street: String? = null,
    var hs: String? = null,
    var corpus: String? = null
)
