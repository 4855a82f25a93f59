/*
 * Factory object that, when invoked, builds an AuthorizerImpl from a DependencyProvider around
 * AuthService.instance() and AuthCommonPlugin's dispatchers.
 */
package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.utils.AuthorizerImpl

internal object AuthorizerFactory: () -> AuthorizerImpl {
    override fun invoke(): AuthorizerImpl {
        // Each call returns a new AuthorizerImpl rather than a cached one.
        return AuthorizerImpl(
            DependencyProvider.create { AuthService.instance() },
            AuthCommonPlugin.dispatchers
        )
    }
}
