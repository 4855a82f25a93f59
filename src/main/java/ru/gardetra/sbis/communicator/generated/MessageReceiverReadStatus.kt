package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Информация о прочтении сообщения получателем.
 *
 * @property read признак прочтения получателем
 * @property readDatetime дата/время прочтения
 * @property anchor запись, на основании которой вычисляется признак прочтения сообщения получателем
 * @property profile информация об участнике беседы
 */
@Keep
data class MessageReceiverReadStatus(
        var read: Boolean = false,

        var readDatetime: Date? = null,

        var anchor: AnchorReadStatus = AnchorReadStatus(),

        var profile: EmployeeProfile = EmployeeProfile()
)
