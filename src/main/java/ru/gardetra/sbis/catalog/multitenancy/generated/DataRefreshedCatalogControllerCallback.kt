/*
 * Base for catalog-refresh listeners: subclasses implement onEvent, and the optional name defaults
 * to an empty string.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.catalog.generated.EventMetadataModel

@Keep
abstract class DataRefreshedCatalogControllerCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent(param: EventMetadataModel)
}
