package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/** Тип адреса. */
@Keep
enum class AddressType {

    /** Актуальный адрес. */
    ACTUAL_ADDRESS,

    /** Дополнительный адрес. */
    ADDITIONAL_ADDRESS
}
