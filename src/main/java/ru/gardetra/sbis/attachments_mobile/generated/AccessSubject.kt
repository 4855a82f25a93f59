package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Субъект права доступа - пользователь или группа пользователей
 * @param uuid идентификатор пользователя
 * @param name имя или полное наименование
 * @param department имя подразделения
 * @param personPhotoId идентификатор фотографии человека
 * @param photoUrl прямая ссылка на фотографию
 * @param type тип - пользователь или группа
 */
@Keep
@Parcelize
data class AccessSubject(
    var uuid: UUID,
    var name: String = "",
    var department: String? = null,
    var personPhotoId: String? = null,
    var photoUrl: String? = null,
    var type: AccessSubjectType = AccessSubjectType.PERSON
) : Parcelable
