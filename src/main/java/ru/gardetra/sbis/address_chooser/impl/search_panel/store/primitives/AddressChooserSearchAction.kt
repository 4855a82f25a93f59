package ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter

/**
 * Действия, который можно выполнить после создания стора.
 */
internal sealed interface AddressChooserSearchAction {

    /**
     * Первоначальный запуск, с полученными параметрами экрана.
     *
     * @property addressModel адрес, который выбран для открытого экрана.
     * @property defaultFilter первоначальный фильтр.
     */
    data class Launch(
        val addressModel: AddressModel?,
        val defaultFilter: AddressChooserSearchFilter
    ) : AddressChooserSearchAction

    /** Получить текущие координаты пользователя. */
    data object InitiateUserCoordinate : AddressChooserSearchAction
}
