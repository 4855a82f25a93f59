package ru.gardetra.sbis.diskmobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметр, содержащий информацию о правах пользователя или объекта в системе на операции с файлом
 */
@Keep
@Parcelize
data class AccessRights(
        /**
         * Право на операцию
         */
        var rightValue: Long,
        /**
         * Клиент организации, которой предоставлено право на операцию
         */
        var client: Long? = null,
        /**
         * Сотрудник, которому предоставлено право на операцию
         */
        var person: UUID? = null,
        /**
         * Идентификатор перечня, содержащего сотрудников, которым предоставляется право
         */
        var group: UUID? = null,
        /**
         * Доступен всем
         */
        var publicAccess: Boolean? = null,
        /**
         * Категория типа права на операцию
         */
        var cat: String? = null,
        /**
         * Тип объекта, получившего право на операцию
         */
        var obj: String? = null,
        /**
         * Тип объекта, которому присваивается право на операцию
         */
        var subject: String? = null
) : Parcelable
