package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.SyncHint
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Модель изменений с метаданными.
 */
@Keep
data class EventMetadataModel (
    /**
     * Изменения
     */
    var data: ru.gardetra.sbis.model.generated.EventMetadataModel<Model, Boolean> = ru.gardetra.sbis.model.generated.EventMetadataModel(),
    /**
     * Хинты
     */
    var hint: SyncHint? = null,
    /**
     * Путь
     */
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>?, HashMap<String, String?>?>?>? = null
)
