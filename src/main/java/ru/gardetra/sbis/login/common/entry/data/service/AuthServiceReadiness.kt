package ru.gardetra.sbis.login.common.entry.data.service

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService

/**
 * Выполнить [action], когда сервис авторизации готов. A service got from its provider is ready:
 * the provider creates it through instance() on first use, so the action runs at once, on the
 * calling thread, and its result is returned.
 */
internal inline fun <T> AuthService.runWhenServiceIsReady(action: () -> T): T = action()
