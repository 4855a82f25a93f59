package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Папка контактов
 */
@Keep
data class ContactFolder(

    /**
     * Идентификатор группы
     */
    var uuid: UUID = UUID(0L,0L),

    /**
     * Таймстемп последнего изменения
     */
    var timestamp: Long = 0L,

    /**
     * Имя группы
     */
    var name: String = "",

    /**
     * Идентификатор родительской группы
     */
    var parent: UUID? = null,

    /**
     * Порядок следования в пределах группы на одном уровне
     */
    var orderInParent: Int = 0,

    /**
     * Уровень вложенности группы
     */
    var folderLevel: Int = 0,

    /**
     * Количество контактов в группе
     */
    var contactsCount: Int = 0,

    /**
     * Действия над группой запрещены
     */
    var changesIsForbidden: Boolean = false
) {
}
