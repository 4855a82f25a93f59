package ru.gardetra.sbis.person_card.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import java.util.Date

@Parcelize
@Keep
/**
 * Дополнительные данные физ или юр лица.
 * @param birthday день рождения, если есть. null если дня рождения нет
 * @param birthdayDate  дата рождения
 * @param birthdayVisibility  как показывать дату рождения
 * @param isBirthdayFull  указан ли день рождения полностью
 * @param videocallVisibility  как показывать возможность видеозвонка
 * @param videocallAllowed подключен ли звонок
 * @param name данные об имени пользователя
 * @param isPhysic  Физ лицо
 * @param canEditPhoto можно ли менять фото и обложку профиля
 * @param hasAccess признак наличия доступа
 */
public data class PersonAdditionalInfo(
  public var birthday: Long? = null,
  public var birthdayDate: Date? = null,
  public var birthdayVisibility: VisibilityStatus = VisibilityStatus.NONE,
  public var isBirthdayFull: Boolean = false,
  public var videocallAllowed: Boolean = false,
  public var videocallVisibility: VisibilityStatus = VisibilityStatus.NONE,
  public var name: ru.gardetra.sbis.profiles.generated.PersonName = PersonName(),
  public var isPhysic: Boolean = false,
  public var canEditPhoto: Boolean = false,
  public var hasAccess: Boolean = false
) : Parcelable
