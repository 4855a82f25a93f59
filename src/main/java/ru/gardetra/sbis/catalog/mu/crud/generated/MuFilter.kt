/*
 * Holds an optional search string and an optional list of item ids. Both are mutable, default to
 * null, and take part in data-class equality.
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import androidx.annotation.Keep

import java.util.ArrayList

import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class MuFilter (
    var search: String? = null,
    var itemsIds: ArrayList<ParcelableTuple1<java.util.UUID>>? = null,
)
