/*
 * Runs a password login against the auth service on the IO dispatcher and returns the UUID wrapped
 * in a Result, so callers get failures as values rather than exceptions.
 */
package ru.gardetra.sbis.login.common.utils

import java.util.UUID

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.contract.Authorizer
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

internal class AuthorizerImpl(
    private val authService: DependencyProvider<AuthService>,
    private val dispatchers: DispatcherProvider
) : Authorizer {

    override suspend fun authByLogin(login: String, password: String): Result<UUID> = withContext(dispatchers.io) {
        // The service is fetched through the provider inside runCatching, so an exception from
        // get() also becomes a failed Result.
        runCatching { authService.get().authByLogin(login, password) }
            // Cancellation must not be swallowed as an ordinary failure
            .onFailure { coroutineContext.ensureActive() }
    }
}
