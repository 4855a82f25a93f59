package ru.gardetra.sbis.address_chooser.impl.map.content.ui.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/** События контента выбора адреса на карте. */
internal sealed interface ACOMCEvent {

    /** Событие нажатия на "Готово". */
    data class DoneClick(val addressModel: AddressModel?) : ACOMCEvent
}
