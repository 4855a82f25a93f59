/*
 * Base class for listeners of supported document type updates: subclasses implement onEvent to
 * receive the registry and the DocTypeModel list, and name defaults to empty.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
abstract class SupportedDocumentTypesUpdatedCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(registry: ActivityRegistry, documentTypes: ArrayList<DocTypeModel>)
}
