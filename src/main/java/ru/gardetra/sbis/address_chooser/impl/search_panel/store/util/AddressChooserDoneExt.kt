package ru.gardetra.sbis.address_chooser.impl.search_panel.store.util

import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchState

/**
 * Получить адрес к возврату, + возможный текст, который был написан
 */
internal fun AddressChooserSearchState.createDoneAddress(): AddressModel =
    pickedAddress ?: AddressModel.default().copy(
        searchString = filter.searchString,
        address = filter.searchString
    )
