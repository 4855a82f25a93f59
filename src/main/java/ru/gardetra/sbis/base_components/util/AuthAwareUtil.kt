package ru.gardetra.sbis.base_components.util

import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * [AuthAware] со способом проверки авторизации [strategy], для делегирования: `AuthAware by authAware(...)`.
 */
fun authAware(strategy: AuthAware.CheckAuthStrategy): AuthAware = object : AuthAware {
    override val checkAuthStrategy: AuthAware.CheckAuthStrategy = strategy
}
