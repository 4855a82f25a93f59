package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class ClientFolderLinkResult(
    //Идентификатор
    var id: Int = 0,
    //Действие (ADD, DELETE)
    var action: String = "",
    //Идентификатор клиента
    var clientId: Long = 0,
    //Тип
    var kind: Long = 0,
    //Идентификатор группы, с которой связан клиент
    var folderId: Long = 0,
    //Имя группы
    var name: String = ""
) {

    companion object {

        /**
         * The two values action is expected to hold.
         */
        const val LINK_ADDED = "ADD"
        const val LINK_DELETED = "DELETE"
    }
}
