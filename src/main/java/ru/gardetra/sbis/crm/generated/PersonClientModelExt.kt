package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Данные о клиенте [PersonClientModel] с дополнительной информацией о состоянии синхронизации.
 */
@Keep
data class PersonClientModelExt(
        var data: PersonClientModel = PersonClientModel(),
        var syncState: SyncStateType = SyncStateType.SYNCHRONIZED,
        var lastSync: Date? = null
)
