package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList

/** Фильтр для чтения Клиентов по лицу. */
@Keep
data class ClientReadByFaceFilter (
        /** Список лиц, которым принадлежат клиенты. */
        var faces: ArrayList<Long> = ArrayList(),
        /** Строка поиска. */
        var search: String? = null,
        /** Лимит контактных данных.  */
        var contactDataLimit: Int = 2,
        /** Типы контактных данных. */
        var contactDataTypes: ArrayList<ContactDataType> = ArrayList(),
        /** Признак выполнения pull. */
        var trySync: Boolean = true,
        /** Параметры обновления. */
        var syncParams: ClientSyncParams = ClientSyncParams(false, 7200, null)
)
