package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Приложение заблокировано администратором. */
class AppBlockedByAdminException(val userMessage: String? = null, val allowedApps: List<String> = emptyList(), val userDomain: String? = null) : Exception(userMessage)
