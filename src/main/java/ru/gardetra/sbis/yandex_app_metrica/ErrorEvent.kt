package ru.gardetra.sbis.yandex_app_metrica

import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Ошибка
 *
 * @property error ошибка.
 * @property className имя класс/файла, который вызвал ошибку.
 * @property methodName имя метода, в котором произошла ошибка. Если его нет, то в поле передается пустая строка.
 * @property userMessage сообщение для пользователя. Показывается в окне ошибки.
 * @property companyUuid uuid текущей компании.
 * */
data class ErrorEvent(
    val error: Error,
    val className: String,
    val methodName: String = "",
    val userMessage: UserMessage,
    val companyUuid: UUID = UUIDUtils.NIL_UUID
)
