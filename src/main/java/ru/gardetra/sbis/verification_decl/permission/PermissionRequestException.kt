package ru.gardetra.sbis.verification_decl.permission

/** Ошибка запроса прав. */
class PermissionRequestException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
