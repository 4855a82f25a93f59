package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация опций для кнопки редактирования мета-информации профиля
 *
 * @property canEditPhoto право на редактирование мета-информации пользовательского профиля
 * @property canPhysicEditPhoto право на "приведение в порядок" мета-информации пользовательского профиля доступное только для физических лиц
 * @property canChangeCredentials право на изменение ФИО/Наименования/логина/признака сотрудника
 * @property canPhysicChangeCredentials право на изменение ФИО/признака сотрудника для физических лиц
 * @property canDeletePhoto право на удаление фото
 * @property canPhysicDeletePhoto право на удаление фото для физических лиц
 * @property canCopyLink право на копирование ссылки
 */
@Parcelize
data class CredentialsOptionsConfiguration(
    val canEditPhoto: Boolean = false,
    val canPhysicEditPhoto: Boolean = false,
    val canChangeCredentials: Boolean = false,
    val canPhysicChangeCredentials: Boolean = false,
    val canDeletePhoto: Boolean = false,
    val canPhysicDeletePhoto: Boolean = false,
    val canCopyLink: Boolean = false,
) : Parcelable
