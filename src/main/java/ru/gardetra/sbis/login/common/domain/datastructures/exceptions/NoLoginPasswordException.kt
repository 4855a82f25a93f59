package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity

/** Исключение при отсутствии данных для пароля */
class NoLoginPasswordException(
    /** Минимальная длина пароля по правилам организации */
    val minPassLength: Int,
    /** Минимальная сложность пароля по правилам организации */
    val minPassComplexity: PasswordComplexity,
    /** Ссылка на нормативные документы в которые включены требования безопасности */
    val helpLink: String
) : Exception()
