package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Описывает доступ к вложению пользователю или подразделению (группе пользователей)
 * @param attachId идентификатор вложения
 * @param subject субъект доступа - пользователь или подразделение
 * @param type тип доступа
 * @param expireDate дата и время окончания действия доступа
 */
@Keep
@Parcelize
data class AccessRight(
    var attachId: Long,
    var subject: AccessSubject,
    var type: AccessRightType = AccessRightType.FORBID,
    var expireDate: Date? = null
) : Parcelable
