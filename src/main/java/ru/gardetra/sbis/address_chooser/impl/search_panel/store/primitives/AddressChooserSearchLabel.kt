package ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Лейбл [AddressChooserSearchStore].
 */
internal sealed interface AddressChooserSearchLabel {

    /**
     * Лейбл о открытии карты с предустановленным [addressModel].
     *
     * @property addressModel выбранный адрес.
     */
    data class OpenMap(val addressModel: AddressModel?) : AddressChooserSearchLabel

    /**
     * Лейбл о возможном выходе с экрана с параметрами, которые выбрал пользователь.
     *
     * @property addressModel выбранный адрес.
     */
    data class DoneClick(val addressModel: AddressModel) : AddressChooserSearchLabel

}
