package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EventMetadataModel<MODEL, DATA>(
    /**
     * Имя Сателита(по большому счётку = имя таска) которое внесло изменения свои
     */
    var name: String = "",
    
    /**
     * Тип изменений, к которым привела работа Сателита
     */
    var type: SyncEventType = SyncEventType.ET_NONE,
    
    /**
     * id задачи
     */
    var syncId: UUID? = null,
    
    /**
     * Состояние модели до старта задачи Сателита
     */
    var firstState: SyncStateModel? = null,
    
    /**
     * Текущее состояние данных, помогогает отслеживать изменения непрерывно.
     * Например для быстропонимания завершени работы(или нет) Сателита без необходимости
     * прятать задачу
     */
    var currentState: SyncStateModel? = null,
    
    /**
     * Задача. Заполняется только после получения результатов
     */
    var task: AsyncTaskModel? = null,
    
    /**
     * Полученные от Сателита данные для их обработки БЛ. Могут быть переданы не
     * в модели, в виде моделей, а в виде DAO сущностей - не важно.
     * По сути это является последним ответом серверных методов - то, что они вернули
     */
    var taskResult: ArrayList<MODEL>? = null,
    
    /**
     * При удалении элементов локального списка в EventMetadata могут оставаться их идентификаторы
     */
    var taskResultIds: ArrayList<UUID>? = null,
    
    /**
     * Ошибки ошибки. Заполняется полученным Сателитом
     */
    var error: SyncErrorModel? = null,
    
    /**
     * Состояние локальной БД и списка в памяти относительно серверного.
     */
    var folderState: SyncFolderState? = null,
    
    /**
     * Объект данных фасада
     */
    var facadeData: DATA? = null,
    
    /**
     * Сохраняемые данные.
     */
    var customData: HashMap<String, String>? = null
) {
}
