package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Контакт.
 */
@Keep
@Parcelize
public data class Contact(
    /**
     * Свойство, содержащее данные профиля.
     */
    public var profile: EmployeeProfile = EmployeeProfile(),
    /**
     * Признак "контакт".
     */
    public var isContact: Boolean = false,
    /**
     * Дата последнего сообщения.
     */
    public var lastMessageDate: Date? = null,
    /**
     * Флаг, является ли пользователь аккаунт-менеджером.
     */
    public var isAccountManager: Boolean = false,
    /**
     * Подсветка для совпадений в ФИО профиля.
     */
    public var nameHighlight: ArrayList<Int> = arrayListOf(),
    /**
     * Идентификатор папки.
     */
    public var folder: UUID? = null,
    /**
     * Комментарий.
     */
    public var comment: String = "",
    /**
     * Признак что изменения запрещены.
     */
    public var changesIsForbidden: Boolean = false
): Parcelable
