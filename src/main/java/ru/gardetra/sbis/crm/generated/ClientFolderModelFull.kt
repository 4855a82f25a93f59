package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Представление папки с параметрами и количеством клиентов
 * id - Локальный UUID папки
 * pk - Идентификатор как получаемый от сервиса
 * parentLocalUuid - Локальный UUID родительской папки
 * name - Название
 * kindOf - Тип клиентской папки
 * parent - Идентификатор родительской папки с типом Long
 * type - Тип (для папок) с типом Long
 * syncState - Состояние синхронизации папки
 * syncError - Ошибка синхронизации папки
 * allowedActions - Набор флагов, определяющий возможные действия над папкой
 * paths - Коллекция путей родительских папок
 * style - Цвет папки
 * countClients - Количество клиентов, привязанных к папке
 * hasChild - Если вложенные папки true, иначе false
 * clientLinkReasonRequired - Признак того, что требуется указывать комментарий при взаимодействии с этой папкой.
 * folderIcon - Значение иконки папки
 * hidden - Свойство определяющее, была ли папка свернута или нет
 * sortOrder - Позиция папки в списке
 */
@Keep
data class ClientFolderModelFull(var id: UUID = UUID.randomUUID(),
                                 var pk: Long? = null,
                                 var parentLocalUuid: UUID? = null,
                                 var name: String = "",
                                 var kindOf: Long = 0,
                                 var parent: Long? = null,
                                 var type: Long? = 1000,
                                 var syncState: SyncStateType = SyncStateType.SYNCHRONIZED,
                                 var syncError: Boolean = false,
                                 var allowedActions: EnumFlags<FolderAllowedActionsFlags> = EnumFlags(0),
                                 var paths: ArrayList<String> = ArrayList(),
                                 var style: Int? = null,
                                 var countClients: Int? = null,
                                 var hasChild: Boolean? = null,
                                 var clientLinkReasonRequired: Boolean = false,
                                 var folderIcon: String = "",
                                 var hidden: Boolean = false,
                                 var sortOrder: Int? = null)
