package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Таблица связей Client x Folder
 * clientId - Идентификатор клиента
 * folderId - Идентификатор папки
 */
@Keep
data class ClientFolderRelationsModel(var clientId: UUID,
                                      var folderId: Long = 0)
