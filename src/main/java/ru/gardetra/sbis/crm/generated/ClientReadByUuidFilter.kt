package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/** Фильтр для чтения Клиентов по UUID 1c. */
@Keep
data class ClientReadByUuidFilter (
        /** Список UUID 1c. */
        var uuids: ArrayList<UUID> = ArrayList(),
        /** Строка поиска. */
        var search: String? = null,
        /** Лимит контактных данных.  */
        var contactDataLimit: Int = 2,
        /** Типы контактных данных. */
        var contactDataTypes: ArrayList<ContactDataType> = ArrayList(),
        /** Признак выполнения pull. */
        var pullAsync: Boolean? = null,
        /** Параметры обновления. */
        var syncParams: ClientSyncParams = ClientSyncParams(true, 7200, null)
)
