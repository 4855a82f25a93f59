package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**Фильтр списка папок клиента.*/
@Keep
data class CompanyFolderFilter (

    var channel: String = "",

    var catalogId: String = "",

    var folder: String = "",

    var navigation: QueryNavigation<UUID> = QueryNavigation()

)
