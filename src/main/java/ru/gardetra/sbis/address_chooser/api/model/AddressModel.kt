package ru.gardetra.sbis.address_chooser.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Адрес, выбранный в компоненте выбора адреса.
 *
 * @property name краткое название адреса (улица, дом)
 * @property fullAddress полный адрес
 * @property locality населённый пункт
 * @property coords координата адреса
 * @property searchString строка поиска, по которой адрес найден
 * @property address адрес, введённый вручную
 */
@Parcelize
data class AddressModel(
    val id: String,
    val name: String,
    val fullAddress: String,
    val locality: String,
    val coords: AddressCoordinate,
    val searchString: String,
    val address: String
) : Parcelable {

    companion object {

        /** Пустой адрес. */
        fun default() = AddressModel(
            id = "",
            name = "",
            fullAddress = "",
            locality = "",
            coords = AddressCoordinate(0.0, 0.0),
            searchString = "",
            address = ""
        )
    }
}
