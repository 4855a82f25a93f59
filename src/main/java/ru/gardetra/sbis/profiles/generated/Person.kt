package ru.gardetra.sbis.profiles.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Модель персоны.
 */
@Keep
@Parcelize
data class Person(
    /** Глобальный идентификатор. */
    var uuid: UUID = UUID(0, 0),

    /** Локальный идентификатор. */
    var localFace: Long? = null,

    /** Имя. */
    var name: PersonName = PersonName(),

    /** Ссылка на фото. */
    var photoUrl: String? = null,

    /** Параметры оформления фотографии. */
    var photoDecoration: PersonDecoration? = null,

    /** Пол. */
    var gender: Gender = Gender.UNKNOWN,

    /** Флаг наличия доступа. */
    var hasAccess: Boolean = false
) : Parcelable
