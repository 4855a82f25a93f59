package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

/**
 * Поля адреса, в которых подсвечиваются совпадения поиска
 */
@Keep
enum class HAddressViewModelSearchFields {
    NAME
}
