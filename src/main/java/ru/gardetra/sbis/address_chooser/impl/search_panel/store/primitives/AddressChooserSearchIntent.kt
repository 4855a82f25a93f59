package ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Намерения, с которыми обрабатывается входящий Ui запрос.
 */
internal sealed interface AddressChooserSearchIntent {

    /**
     * Открыть карту.
     */
    data object OpenMap : AddressChooserSearchIntent

    /**
     * Событие изменения строки поиска.
     *
     * @property searchText текст поиска.
     */
    data class SearchStringChanged(val searchText: String) : AddressChooserSearchIntent

    /**
     * Событие нажатия на адрес. [AddressModel] является адресом, на который нажал пользователь.
     *
     * @property addressModel выбранный адрес.
     */
    data class OnAddressClick(val addressModel: AddressModel) : AddressChooserSearchIntent

    /**
     * Готово к выходу
     */
    data object DoneClick : AddressChooserSearchIntent

}
