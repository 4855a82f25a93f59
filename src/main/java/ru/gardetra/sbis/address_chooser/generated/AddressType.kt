package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

/**
 * Тип записи списка адресов
 */
@Keep
enum class AddressType {
    HEADER,
    ADDRESS
}
