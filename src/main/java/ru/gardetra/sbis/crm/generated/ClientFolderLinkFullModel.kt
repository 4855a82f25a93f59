package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Доп поля для сервиса связи Клиент-Папка
 */
@Keep
data class ClientFolderLinkFullModel (

    var clientId: Int = 0,

    var hierarhyId: Int = 0,

    var folderId: Int = 0,

    var name: String = "",

    var kindOf: Int = 0,

    var lvl: Int = 0,

    var type: Int = 0,

    var parFolderId: Int? = null,

    var hasMore: Boolean = false,

    var reason: String? = null,

    var style: Int? = null
)
