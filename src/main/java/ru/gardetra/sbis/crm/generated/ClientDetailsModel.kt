package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.tags.generated.Tag
import java.util.Date
import java.util.UUID

/**
 * Детали клиента
 */
@Keep
data class ClientDetailsModel (

    //Id клиента
    var id: UUID = UUID(0L,0L),

    //Теги клиента
    var tags: ArrayList<Tag> = arrayListOf(),

    //Полное имя клиента
    var fullName: ClientFullName = ClientFullName(),

    //Адрес клиента
    var address: String? = null,

    //ИНН клиента
    var inn: String? = null,

    //КПП клиента
    var kpp: String? = null,

    //Коментарий к клиенту
    var comment: String? = null,

    //Пол клиента
    var gender: GenderType? = null,

    //Дата рождения клиента
    var birthDate: Date? = null,

    //Ответственный менеджер
    var responsible: Person? = null
)
