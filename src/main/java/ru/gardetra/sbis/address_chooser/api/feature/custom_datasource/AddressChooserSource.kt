package ru.gardetra.sbis.address_chooser.api.feature.custom_datasource

import android.os.Parcelable

/**
 * Источник данных адресов, отличный от стандартного: точка входа, объект и метод сервиса.
 */
interface AddressChooserSource : Parcelable {
    val address: String
    val contract: String
    val query: String
}
