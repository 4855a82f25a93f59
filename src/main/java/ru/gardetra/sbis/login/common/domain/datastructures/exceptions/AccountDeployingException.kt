package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение при ошибке развертывания аккаунта */
data class AccountDeployingException(
    /** Техническое сообщение об ошибке */
    val errorMesage: String
) : Exception(errorMesage)
