package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate

/**
 * Фильтр поиска адресов.
 *
 * @property searchString строка поиска.
 * @property currentCoords координаты, рядом с которыми ищутся адреса.
 * @property estUuid идентификатор ЭСТ-объекта.
 * @property addressChooserSource источник данных, отличный от стандартного.
 */
@Parcelize
internal data class AddressChooserSearchFilter(
    val searchString: String = "",
    val currentCoords: AddressCoordinate? = null,
    val estUuid: UUID? = null,
    val addressChooserSource: AddressChooserSource? = null,
) : Parcelable
