package ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Исходящие события стора
 */
internal sealed interface ACOMCLabel {

    /**
     * Выбор адреса завершен
     */
    data class Done(val addressModel: AddressModel?) : ACOMCLabel
}
