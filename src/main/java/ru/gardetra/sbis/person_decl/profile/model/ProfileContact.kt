package ru.gardetra.sbis.person_decl.profile.model

import java.util.UUID

/**
 * Контакт профиля.
 *
 * @property uuid               идентификатор контакта
 * @property personUuid         идентификатор профиля
 * @property visibility         статус видимости контакта
 * @property minVisibility      минимальный доступный статус видимости
 * @property type               тип контакта
 * @property info               значение контакта
 * @property verified           признак верифицированности
 * @property editable           признак возможности редактирования
 * @property personal           признак персональности
 * @property boundMessengers    привязанные мессенджеры через разделитель
 * @property account            аккаунт контакта
 */
data class ProfileContact(
    val uuid: UUID?,
    val personUuid: UUID,
    var visibility: VisibilityStatus,
    var minVisibility: VisibilityStatus,
    val type: ProfileContactType,
    var info: CharSequence,
    val verified: Boolean,
    var editable: Boolean,
    val personal: Boolean,
    val boundMessengers: String,
    val account: Int? = null
)
