package ru.gardetra.sbis.address_chooser.api.model

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Состояние проверки введённого адреса. */
sealed interface AddressValidation {

    /** Адрес не проверялся или верен. */
    object Default : AddressValidation

    /** Адрес неверен, [message] - текст ошибки. */
    data class Error(val message: PlatformSbisString) : AddressValidation
}
