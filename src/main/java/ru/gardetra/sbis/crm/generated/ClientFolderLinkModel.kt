package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class ClientFolderLinkModel(
    //UUID клиента
    var clientId: java.util.UUID,
    //UUID группы, куда нужно добавить клиента
    var folderUuid: java.util.UUID,
    var syncState: Short = 0,

    //Причина выполнения операции
    var addReason: String? = null
)
