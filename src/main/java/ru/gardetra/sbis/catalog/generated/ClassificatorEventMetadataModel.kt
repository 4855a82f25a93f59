/*
 * Pairs generic event metadata typed over ClassificatorModel and Boolean with an optional path
 * list. Each path entry is keyed by a single-UUID tuple and carries a string map, and the path
 * stays null unless set.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class ClassificatorEventMetadataModel(var data: ru.gardetra.sbis.model.generated.EventMetadataModel<ClassificatorModel, Boolean> = ru.gardetra.sbis.model.generated.EventMetadataModel(),
                                           var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null)
