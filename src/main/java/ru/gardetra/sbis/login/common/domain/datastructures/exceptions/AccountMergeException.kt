package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение при ошибке слияния аккаунтов */
data class AccountMergeException(

    val errorMesage: String,

    val resourceId: String,

    val sessionId: String,

    /** Ссылка на статью в которой описаны технические подробности ошибки */
    val supportLink: String
) : Exception(errorMesage)
