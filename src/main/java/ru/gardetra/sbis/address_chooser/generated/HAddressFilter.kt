package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Фильтр адресов
 */
@Keep
data class HAddressFilter(
    var search: String? = null,
    var dataSource: DataSource = DataSource(),
    var additionalParameters: ArrayList<AdditionalParameter> = arrayListOf(),
    var prioritizeParametes: ArrayList<AdditionalParameter> = arrayListOf(),
    var itemsIds: ArrayList<ParcelableTuple2<String, Boolean>>? = null
)
