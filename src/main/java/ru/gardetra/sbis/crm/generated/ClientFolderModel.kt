package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * All fields have defaults, so a no-argument constructor is generated.
 */
@Keep
data class ClientFolderModel(
    //Идентификатор
    var id: Long = 0,
    //Название группы
    var name: String = "",
    //Идентификатор типа группы
    var kindOf: Long = 0,
    //Если не null – идентификатор родительской группы
    var parent: Long? = null,
    //Тип группы
    var type: Long? = null
)
