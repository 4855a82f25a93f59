/*
 * Factory object that, when invoked, builds a ConsentRepository from a DependencyProvider around
 * RegSessionMobile.instance() and the dispatchers held by AuthCommonPlugin.
 */
package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository

internal object AgreementsRepositoryFactory: () -> ConsentRepository {
    override fun invoke(): ConsentRepository {
        // Each call builds a new repository; the session is passed as a lambda, not fetched here.
        return ConsentRepository(
            DependencyProvider.create { RegSessionMobile.instance() },
            AuthCommonPlugin.dispatchers
        )
    }
}
