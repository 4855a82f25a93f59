package ru.gardetra.sbis.address_chooser.generated

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Элемент пути адреса
 */
typealias HAddressPathModel = PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String>>
