/*
 * Declares a parcelable provider that joins storage-provider creation and collection settings with
 * building a list fragment from an optional bundle.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage

import android.os.Bundle
import android.os.Parcelable

import ru.gardetra.sbis.service.IdentifierProtocol

interface ListComponentProvider<SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>,
        IDENTIFIER,
        FILTER,
        PATH_MODEL,
        ANCHOR> :
    CollectionStorageProviderFactory<SOURCE_ITEM, IDENTIFIER, FILTER, ANCHOR>,
    CollectionSettingsProvider<IDENTIFIER>,
    Parcelable {
    fun create(bundle: Bundle?):
            ListComponentFragment<SOURCE_ITEM, FILTER, PATH_MODEL, IDENTIFIER>
}
