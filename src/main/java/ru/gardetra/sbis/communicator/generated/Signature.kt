package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Подпись файла/сообщения/письма.
 */
@Keep
@Parcelize
data class Signature (

    /** Имя подписанта */

    var signeeName: PersonName = PersonName(),

    /** Название организации подписанта */

    var signeeCompany: String = "",

    /** id профайла подписанта */

    var signeeProfileUuid: UUID,

    /** Является ли текущий подписант подписью нашего пользователя */

    var isMine: Boolean = false,

    /** Хэш сертификата */

    var certificateHash: String = "",

    /** Название из сертификата */

    var title: String = ""

) : Parcelable
