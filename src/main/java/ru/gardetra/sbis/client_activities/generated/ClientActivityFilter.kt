package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import java.util.UUID

/**
 * Класс для хранения фильтров и служебных параметров запроса.
 * @property search фильтр «строка поиска»
 * @property parentId идентификатор раздела/папки
 * @property itemsIds массив идентификаторов записей
 */
@Keep
data class ClientActivityFilter(
    /** Uuid клиента */
    var clientId: UUID = UUID(0, 0),
    
    /** Идентификатор клиента в БД */
    var clientPk: Int? = null,
    
    /** Тип реестра записей */
    var registry: ActivityRegistry = ActivityRegistry.ACTIVITIES_AND_DOCUMENTS,
    
    /** Вид фильтрации по типам записей */
    var types: ClientActivityTypeFilter = ClientActivityTypeFilter.ALL,
    
    /** Фильтр строки поиска по тексту */
    var search: String? = null,
    
    /** Уникальный идентификатор раздела/папки в заданном реестре */
    var parentId: ParcelableTuple1<String>? = null,
    
    /** Массив уникальных идентификаторов записей в заданном реестре */
    var itemsIds: ArrayList<ParcelableTuple1<String>>? = null
)
