package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.model

import java.util.UUID

/**
 * Данные строки мастера в шапке экрана.
 *
 * @property hasMaster выбран ли мастер (иначе - любой мастер)
 * @property fullName полное имя мастера
 * @property lastName фамилия
 * @property firstName имя
 * @property profileUuid ИД профиля для фото
 * @property photoLink ссылка на фото
 * @property rate рейтинг мастера
 * @property position должность мастера
 */
internal data class MasterData(
    val hasMaster: Boolean,
    val fullName: String,
    val lastName: String,
    val firstName: String,
    val profileUuid: UUID?,
    val photoLink: String?,
    val rate: Double?,
    val position: String
)
