package ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter

/**
 * Сообщения, поступающие для стейт машины [AddressChooserSearchStore].
 */
internal sealed interface AddressChooserSearchMessage {

    /**
     * Первоначальный запуск экрана, с заданными настройками фильтра поиска.
     *
     * @property initialAddress адрес.
     * @property initialFilter изначальный фильтр поиска адреса.
     */
    data class LaunchData(
        val initialFilter: AddressChooserSearchFilter?,
        val initialAddress: AddressModel?
    ) : AddressChooserSearchMessage

    /**
     * Событие изменения строки поиска.
     *
     * @property searchText текст поиска.
     */
    data class SearchStringChanged(val searchText: String) : AddressChooserSearchMessage

    /**
     * Событие нажатия на адрес. [AddressModel] является адресом, на который нажал пользователь.
     *
     * @property addressModel адрес.
     */
    data class PickAddress(
        val addressModel: AddressModel
    ) : AddressChooserSearchMessage

    /**
     * Пришли координаты пользователя.
     */
    data class CurrentUserCoordinateChanged(val currentCoordinate: AddressCoordinate) : AddressChooserSearchMessage

}
