package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * фильтр для получения списка доступов к вложению
 * @param attachId идентификтор вложения
 * @param objectName для фильтрации доступов определенной группы лиц
 * @param page номер страницы выборки
 * @param pageSize размер страницы выборки
 */
@Keep
@Parcelize
data class AccessRightsFilter(
    var attachId: Long,
    var objectName: String? = null,
    var page: Int = 0,
    var pageSize: Int? = null
) : Parcelable
