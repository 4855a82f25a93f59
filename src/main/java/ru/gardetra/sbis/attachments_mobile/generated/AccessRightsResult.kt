package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Результат запроса прав доступа для вложения.
 * @param userRights права доступа текущего пользователя
 * @param hasMore Признак наличия еще доступов
 * @param accessRights Полученный набор доступов
 */
@Keep
@Parcelize
data class AccessRightsResult(
    var userRights: AccessRightType = AccessRightType.FORBID,
    var hasMore: Boolean = false,
    var accessRights: ArrayList<AccessRight> = ArrayList()
) : Parcelable
