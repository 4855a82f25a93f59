/*
 * Converts the search filter into the generated HAddressFilter. It passes the search string, a
 * data source, a list of extra parameters with the EstUuid, and a second list with latitude and
 * longitude. The nested toController converts the source and falls back to a default DataSource
 * when the source is absent.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter

import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.generated.AdditionalParameter
import ru.gardetra.sbis.address_chooser.generated.AdditionalValueType
import ru.gardetra.sbis.address_chooser.generated.DataSource
import ru.gardetra.sbis.address_chooser.generated.HAddressFilter

/**
 * Мапим фильтр для фичи поиска элементов в сервис адреса.
 */
internal object AddressChooserSearchFilterMapper {

    /**
     * Creates a new ArrayList and runs the block with it as receiver, so each call fills and
     * returns its own list.
     */
    private fun <T> buildArrayList(block: ArrayList<T>.() -> Unit): ArrayList<T> {
        val list = ArrayList<T>()
        list.block()
        return list
    }

    /** @SelfDocumented */
    fun AddressChooserSearchFilter.toController(): HAddressFilter =
        HAddressFilter(
            searchString,
            addressChooserSource?.toController() ?: DataSource(),
            buildArrayList<AdditionalParameter> {
                // When estUuid is null the list stays empty. Otherwise its string form becomes one
                // parameter under the key "EstUuid".
                if (estUuid != null) {
                    val param = AdditionalValueType().apply {
                        setValue(estUuid.toString())
                    }
                    add(AdditionalParameter("EstUuid", param))
                }
            },
            buildArrayList<AdditionalParameter> {
                // With no coordinates this list is empty. With coordinates it holds exactly two
                // entries, "Lat" then "Lon".
                currentCoords?.let {
                    val latParam = AdditionalValueType().apply {
                        setValue(it.latitude)
                    }
                    add(AdditionalParameter("Lat", latParam))
                    val lonParam = AdditionalValueType().apply {
                        setValue(it.longitude)
                    }
                    add(AdditionalParameter("Lon", lonParam))
                }
            },
            null
        )

    /**
     * Fields are passed by position, so their order must match the DataSource constructor.
     */
    fun AddressChooserSource.toController(): DataSource =
        DataSource(
            address,
            contract,
            query
        )
}
