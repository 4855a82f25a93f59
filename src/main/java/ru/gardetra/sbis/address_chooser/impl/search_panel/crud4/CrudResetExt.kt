/*
 * Turns a stream of search states into the filters to send on a reset. States whose search string
 * is exactly one character are dropped. When a picked address has a locality, that locality is put
 * before the search string. A filter whose search string matches the previous one is not emitted,
 * even if its other fields changed.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchState

/**
 * Skips one-character search strings and prefixes the search string with the locality of the picked address.
 */
internal fun Flow<AddressChooserSearchState>.filterStateOnReset(): Flow<AddressChooserSearchFilter> =
    filter { it.filter.searchString.length > 1 || it.filter.searchString.isEmpty() }
    .map { state ->
        val searchString = state.pickedAddress?.locality?.let { locality ->
            "$locality ${state.filter.searchString}"
        } ?: state.filter.searchString
        // With locality "Moscow" and search "Len" the string becomes "Moscow Len". An empty search
        // still passes the filter and gives "Moscow ". With no picked address or locality, the
        // string stays as typed.
        state.filter.copy(searchString = searchString)
    }
    .distinctUntilChanged { old, new -> old.searchString == new.searchString }
