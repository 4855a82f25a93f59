/*
 * Listener base; subclasses implement onEvent to receive a CatalogCollectionResult, and name()
 * returns the given name.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCatalogCollectionManagerCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(result: CatalogCollectionResult)
}
